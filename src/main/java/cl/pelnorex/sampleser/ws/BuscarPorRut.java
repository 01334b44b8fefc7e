package cl.pelnorex.sampleser.ws;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para buscarPorRut complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="buscarPorRut"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="rut" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buscarPorRut", propOrder = {
    "rut"
})
public class BuscarPorRut {

    // Field access binds this field as the rut element, so keep its name in step with propOrder.
    // No format check happens here. Whatever string is set is what gets marshalled, and null omits
    // the element.
    protected String rut;

    /**
     * Obtiene el valor de la propiedad rut.
     * 
     * @return
     *     posible objeto es
     *     {@link String }
     *     
     */
    public String getRut() {
        return rut;
    }

    /**
     * Define el valor de la propiedad rut.
     * 
     * @param value
     *     objeto permitido es
     *     {@link String }
     *     
     */
    public void setRut(String value) {
        // Stored as given; null is accepted.
        this.rut = value;
    }

}
