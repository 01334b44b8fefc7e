/*
 * Builds client proxies that implement SampleEmpsWeb. The static initializer looks up the WSDL on
 * the classpath once, when the class loads. Constructors without a URL obtain it through
 * __getWsdlLocation, which rethrows the stored exception if that lookup failed, so a missing file
 * surfaces only when such a constructor runs. Constructors that take a URL skip the lookup
 * entirely. getSampleEmpsWebPort then returns a typed proxy for the SampleEmpsWebPort port.
 */
package cl.pelnorex.sampleser.ws;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

/**
 * wsdlLocation names the same relative resource the static block loads, so both resolve next to
 * this class in its package.
 */
@WebServiceClient(name = "SampleEmpsWebService", targetNamespace = "http://ws.sampleemps.pelnorex.cl/", wsdlLocation = "SampleEmpsWebService.wsdl")
public class SampleEmpsWebService
    extends Service
{

    private final static URL SAMPLEEMPSWEBSERVICE_WSDL_LOCATION;
    /**
     * Holds the lookup failure instead of throwing it, so class loading succeeds and constructors
     * that take a URL still work.
     */
    private final static WebServiceException SAMPLEEMPSWEBSERVICE_EXCEPTION;
    private final static QName SAMPLEEMPSWEBSERVICE_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/", "SampleEmpsWebService");

    static {
        // A relative name resolves against the package path cl/pelnorex/sampleser/ws/ on the
        // classpath.
        URL url = SampleEmpsWebService.class.getResource("SampleEmpsWebService.wsdl");
        // getResource returns null when the file is missing from the classpath.
        if (url == null) {
            SAMPLEEMPSWEBSERVICE_WSDL_LOCATION = null;
            SAMPLEEMPSWEBSERVICE_EXCEPTION = new WebServiceException("Cannot find 'SampleEmpsWebService.wsdl' wsdl. Place the resource correctly in the classpath.");
        } else {
            SAMPLEEMPSWEBSERVICE_WSDL_LOCATION = url;
            SAMPLEEMPSWEBSERVICE_EXCEPTION = null;
        }
    }

    public SampleEmpsWebService() {
        // Both no-URL constructors call __getWsdlLocation before the superclass runs, so a missing
        // WSDL fails here.
        super(__getWsdlLocation(), SAMPLEEMPSWEBSERVICE_QNAME);
    }

    public SampleEmpsWebService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SAMPLEEMPSWEBSERVICE_QNAME, features);
    }

    public SampleEmpsWebService(URL wsdlLocation) {
        super(wsdlLocation, SAMPLEEMPSWEBSERVICE_QNAME);
    }

    public SampleEmpsWebService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SAMPLEEMPSWEBSERVICE_QNAME, features);
    }

    /**
     * serviceName replaces the default QName and must name a service declared in the WSDL.
     */
    public SampleEmpsWebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SampleEmpsWebService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SampleEmpsWeb
     */
    @WebEndpoint(name = "SampleEmpsWebPort")
    public SampleEmpsWeb getSampleEmpsWebPort() {
        // The port QName must name a port in the loaded WSDL, whose address becomes the proxy's
        // endpoint.
        return super.getPort(new QName("http://ws.sampleemps.pelnorex.cl/", "SampleEmpsWebPort"), SampleEmpsWeb.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link jakarta.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SampleEmpsWeb
     */
    @WebEndpoint(name = "SampleEmpsWebPort")
    public SampleEmpsWeb getSampleEmpsWebPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.sampleemps.pelnorex.cl/", "SampleEmpsWebPort"), SampleEmpsWeb.class, features);
    }

    private static URL __getWsdlLocation() {
        if (SAMPLEEMPSWEBSERVICE_EXCEPTION!= null) {
            // Rethrows the single instance created at class load, so every call reports the same
            // stack trace.
            throw SAMPLEEMPSWEBSERVICE_EXCEPTION;
        }
        return SAMPLEEMPSWEBSERVICE_WSDL_LOCATION;
    }

}
