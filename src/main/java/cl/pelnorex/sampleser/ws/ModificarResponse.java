package cl.pelnorex.sampleser.ws;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para modificarResponse complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="modificarResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="modificarResult" type="ModificarResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modificarResponse", propOrder = {
    "modificarResult"
})
public class ModificarResponse {

    // JAXB binds this field directly, so its name is the modificarResult element name and must
    // match propOrder. The element has minOccurs zero, so null means no result element was
    // present.
    protected ModificarResult modificarResult;

    /**
     * Obtiene el valor de la propiedad modificarResult.
     * 
     * @return
     *     posible objeto es
     *     {@link ModificarResult }
     *     
     */
    public ModificarResult getModificarResult() {
        // May return null when the response had no modificarResult element.
        return modificarResult;
    }

    /**
     * Define el valor de la propiedad modificarResult.
     * 
     * @param value
     *     objeto permitido es
     *     {@link ModificarResult }
     *     
     */
    public void setModificarResult(ModificarResult value) {
        this.modificarResult = value;
    }

}
