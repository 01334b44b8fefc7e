package cl.pelnorex.sampleser.ws;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;

/**
 * <p>Clase Java para eliminar complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="eliminar"&gt;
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
@XmlType(name = "eliminar", propOrder = {
    "empId"
})
public class Eliminar {

    // With field access, this field name is the empId element name and has to match propOrder. The
    // element is optional, so null is valid and is not written on output.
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
        // Stored as given, with no check; null is accepted.
        this.empId = value;
    }

}
