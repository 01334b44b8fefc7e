package cl.pelnorex.sampleser.ws;

import jakarta.xml.ws.WebFault;

/**
 * The fault detail element is named faultInfo in this namespace. Its content is the plain String
 * kept below.
 */
@WebFault(name = "faultInfo", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
public class SampleEmpsWebException
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private final String faultInfo;
    /**
     * The class extends Exception, which is Serializable, so it needs a fixed serialization id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public SampleEmpsWebException(String message, String faultInfo) {
        // Arguments are ordered message first, then faultInfo. Both are Strings, so swapping them
        // still compiles.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param message
     * @param cause
     */
    public SampleEmpsWebException(String message, String faultInfo, Throwable cause) {
        // Keeps the underlying cause for exception chaining alongside the fault detail.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: java.lang.String
     */
    public String getFaultInfo() {
        // Returns exactly the String given at construction, which may be null.
        return faultInfo;
    }

}
