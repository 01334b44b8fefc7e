package cl.pelnorex.sampleser.ws;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para buscarPorRutResponse complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="buscarPorRutResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="buscarPorRutResult" type="buscarPorRutResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buscarPorRutResponse", propOrder = {
    "buscarPorRutResult"
})
public class BuscarPorRutResponse {

    // Bound by field, so this name is the buscarPorRutResult element name and must match
    // propOrder. The element is optional, so null stands for a response without a result and
    // marshals to an empty wrapper.
    protected BuscarPorRutResult buscarPorRutResult;

    /**
     * Obtiene el valor de la propiedad buscarPorRutResult.
     * 
     * @return
     *     posible objeto es
     *     {@link BuscarPorRutResult }
     *     
     */
    public BuscarPorRutResult getBuscarPorRutResult() {
        // Returns null when no result element was present; check before use.
        return buscarPorRutResult;
    }

    /**
     * Define el valor de la propiedad buscarPorRutResult.
     * 
     * @param value
     *     objeto permitido es
     *     {@link BuscarPorRutResult }
     *     
     */
    public void setBuscarPorRutResult(BuscarPorRutResult value) {
        this.buscarPorRutResult = value;
    }

}
