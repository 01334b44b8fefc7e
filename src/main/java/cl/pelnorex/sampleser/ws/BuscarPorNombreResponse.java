package cl.pelnorex.sampleser.ws;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para buscarPorNombreResponse complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="buscarPorNombreResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="buscarPorNombreResult" type="buscarPorNombreResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buscarPorNombreResponse", propOrder = {
    "buscarPorNombreResult"
})
public class BuscarPorNombreResponse {

    // JAXB reads and writes this field directly. Its name sets the buscarPorNombreResult element
    // name and has to stay equal to the propOrder entry. The element has minOccurs zero, so null
    // is valid and produces no element.
    protected BuscarPorNombreResult buscarPorNombreResult;

    /**
     * Obtiene el valor de la propiedad buscarPorNombreResult.
     * 
     * @return
     *     posible objeto es
     *     {@link BuscarPorNombreResult }
     *     
     */
    public BuscarPorNombreResult getBuscarPorNombreResult() {
        // Returns null when the response carried no result element.
        return buscarPorNombreResult;
    }

    /**
     * Define el valor de la propiedad buscarPorNombreResult.
     * 
     * @param value
     *     objeto permitido es
     *     {@link BuscarPorNombreResult }
     *     
     */
    public void setBuscarPorNombreResult(BuscarPorNombreResult value) {
        this.buscarPorNombreResult = value;
    }

}
