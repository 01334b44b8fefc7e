package cl.pelnorex.sampleser.ws;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para crearResponse complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="crearResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="crearResult" type="CrearResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "crearResponse", propOrder = {
    "crearResult"
})
public class CrearResponse {

    // JAXB binds this field itself, so its name is the crearResult element name and must match
    // propOrder. Because minOccurs is zero, null is a legal state meaning no result was sent.
    protected CrearResult crearResult;

    /**
     * Obtiene el valor de la propiedad crearResult.
     * 
     * @return
     *     posible objeto es
     *     {@link CrearResult }
     *     
     */
    public CrearResult getCrearResult() {
        // May return null if the response held no crearResult element.
        return crearResult;
    }

    /**
     * Define el valor de la propiedad crearResult.
     * 
     * @param value
     *     objeto permitido es
     *     {@link CrearResult }
     *     
     */
    public void setCrearResult(CrearResult value) {
        this.crearResult = value;
    }

}
