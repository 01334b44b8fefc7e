package cl.pelnorex.sampleser.ws;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para eliminarResponse complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="eliminarResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="eliminarResult" type="EliminarResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eliminarResponse", propOrder = {
    "eliminarResult"
})
public class EliminarResponse {

    // Bound by field, so renaming it renames the eliminarResult element and must be reflected in
    // propOrder. EliminarResult carries no fields of its own, and null here means the element was
    // absent.
    protected EliminarResult eliminarResult;

    /**
     * Obtiene el valor de la propiedad eliminarResult.
     * 
     * @return
     *     posible objeto es
     *     {@link EliminarResult }
     *     
     */
    public EliminarResult getEliminarResult() {
        // May return null; callers must check before use.
        return eliminarResult;
    }

    /**
     * Define el valor de la propiedad eliminarResult.
     * 
     * @param value
     *     objeto permitido es
     *     {@link EliminarResult }
     *     
     */
    public void setEliminarResult(EliminarResult value) {
        this.eliminarResult = value;
    }

}
