package cl.pelnorex.sampleser.ws;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;

/**
 * <p>Clase Java para buscarPorId complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="buscarPorId"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="empId" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buscarPorId", propOrder = {
    "empId"
})
public class BuscarPorId {

    // With field access, JAXB binds this field directly, so its name is the element name and must
    // match the propOrder entry. Null means the optional empId element was absent, and it is left
    // out again on output.
    protected BigDecimal empId;

    /**
     * Obtiene el valor de la propiedad empId.
     * 
     * @return
     *     posible objeto es
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEmpId() {
        return empId;
    }

    /**
     * Define el valor de la propiedad empId.
     * 
     * @param value
     *     objeto permitido es
     *     {@link BigDecimal }
     *     
     */
    public void setEmpId(BigDecimal value) {
        // Stored exactly as given, with no check; null is accepted.
        this.empId = value;
    }

}
