package cl.pelnorex.sampleser.ws;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;

/**
 * <p>Clase Java para CrearResult complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="CrearResult"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="ProcedureResult"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="empId" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CrearResult", propOrder = {
    "empId"
})
public class CrearResult
    extends ProcedureResult
{

    // ProcedureResult adds no content, so empId is this type's only element, and propOrder lists
    // just this class's own fields. As an optional decimal it may be null, meaning no empId came
    // back.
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
        // Null when the empId element was absent; otherwise the decimal exactly as read.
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
        this.empId = value;
    }

}
