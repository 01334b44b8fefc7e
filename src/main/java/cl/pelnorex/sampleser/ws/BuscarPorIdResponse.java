package cl.pelnorex.sampleser.ws;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para buscarPorIdResponse complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="buscarPorIdResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="buscarPorIdResult" type="buscarPorIdResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buscarPorIdResponse", propOrder = {
    "buscarPorIdResult"
})
public class BuscarPorIdResponse {

    // Bound by field, so renaming it renames the buscarPorIdResult element and must be mirrored in
    // propOrder. The element is optional, so null here means a response with no result, and it is
    // omitted when marshalled.
    protected BuscarPorIdResult buscarPorIdResult;

    /**
     * Obtiene el valor de la propiedad buscarPorIdResult.
     * 
     * @return
     *     posible objeto es
     *     {@link BuscarPorIdResult }
     *     
     */
    public BuscarPorIdResult getBuscarPorIdResult() {
        // May return null; callers must check before reading the result.
        return buscarPorIdResult;
    }

    /**
     * Define el valor de la propiedad buscarPorIdResult.
     * 
     * @param value
     *     objeto permitido es
     *     {@link BuscarPorIdResult }
     *     
     */
    public void setBuscarPorIdResult(BuscarPorIdResult value) {
        this.buscarPorIdResult = value;
    }

}
