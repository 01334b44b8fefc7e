/*
 * Defines the SOAP contract a client proxy implements for employee records: crear, modificar and
 * eliminar, plus the lookups buscarPorId, buscarPorRut and buscarPorNombre. Each call uses
 * document/literal wrapped form. The runtime packs the arguments into the named request wrapper
 * class and sends it as one element in the service namespace. It then unwraps the single result
 * element of the response wrapper into the declared result type. modificar takes empId ahead of
 * the same six fields crear takes, while eliminar and buscarPorId take only empId. A SOAP fault
 * raised by any operation reaches the caller as SampleEmpsWebException, carrying the fault detail
 * as faultInfo.
 */
package cl.pelnorex.sampleser.ws;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.ws.Action;
import jakarta.xml.ws.FaultAction;
import jakarta.xml.ws.RequestWrapper;
import jakarta.xml.ws.ResponseWrapper;

import java.math.BigDecimal;

import javax.xml.datatype.XMLGregorianCalendar;

@WebService(name = "SampleEmpsWeb", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
@XmlSeeAlso({
    // Adds ObjectFactory to the JAXB context built for this interface, so the types it references
    // are known when marshalling. This matters because the wrapper classes appear below only as
    // className strings inside @RequestWrapper and @ResponseWrapper, not as Java types.
    ObjectFactory.class
})
public interface SampleEmpsWeb {


    /**
     * 
     * @param empId
     * @param nombre
     * @param paterno
     * @param materno
     * @param rut
     * @param nacimiento
     * @param sueldo
     * @return
     *     returns ModificarResult
     * @throws SampleEmpsWebException
     */
    @WebMethod
    @WebResult(name = "modificarResult", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
    @RequestWrapper(localName = "modificar", targetNamespace = "http://ws.sampleemps.pelnorex.cl/", className = "cl.pelnorex.sampleser.ws.Modificar")
    @ResponseWrapper(localName = "modificarResponse", targetNamespace = "http://ws.sampleemps.pelnorex.cl/", className = "cl.pelnorex.sampleser.ws.ModificarResponse")
    @Action(input = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/modificarRequest", output = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/modificarResponse", fault = {
        @FaultAction(className = SampleEmpsWebException.class, value = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/modificar/Fault/SampleEmpsWebException")
    })
    public ModificarResult modificar(
        @WebParam(name = "empId", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        BigDecimal empId,
        @WebParam(name = "nombre", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        String nombre,
        @WebParam(name = "paterno", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        String paterno,
        @WebParam(name = "materno", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        String materno,
        @WebParam(name = "rut", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        String rut,
        @WebParam(name = "nacimiento", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        XMLGregorianCalendar nacimiento,
        @WebParam(name = "sueldo", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        BigDecimal sueldo)
        throws SampleEmpsWebException
    ;

    /**
     * 
     * @param rut
     * @return
     *     returns BuscarPorRutResult
     * @throws SampleEmpsWebException
     */
    @WebMethod
    @WebResult(name = "buscarPorRutResult", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
    @RequestWrapper(localName = "buscarPorRut", targetNamespace = "http://ws.sampleemps.pelnorex.cl/", className = "cl.pelnorex.sampleser.ws.BuscarPorRut")
    @ResponseWrapper(localName = "buscarPorRutResponse", targetNamespace = "http://ws.sampleemps.pelnorex.cl/", className = "cl.pelnorex.sampleser.ws.BuscarPorRutResponse")
    @Action(input = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/buscarPorRutRequest", output = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/buscarPorRutResponse", fault = {
        @FaultAction(className = SampleEmpsWebException.class, value = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/buscarPorRut/Fault/SampleEmpsWebException")
    })
    public BuscarPorRutResult buscarPorRut(
        @WebParam(name = "rut", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        String rut)
        throws SampleEmpsWebException
    ;

    /**
     * 
     * @param nombre
     * @param paterno
     * @param materno
     * @return
     *     returns BuscarPorNombreResult
     * @throws SampleEmpsWebException
     */
    @WebMethod
    @WebResult(name = "buscarPorNombreResult", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
    @RequestWrapper(localName = "buscarPorNombre", targetNamespace = "http://ws.sampleemps.pelnorex.cl/", className = "cl.pelnorex.sampleser.ws.BuscarPorNombre")
    @ResponseWrapper(localName = "buscarPorNombreResponse", targetNamespace = "http://ws.sampleemps.pelnorex.cl/", className = "cl.pelnorex.sampleser.ws.BuscarPorNombreResponse")
    @Action(input = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/buscarPorNombreRequest", output = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/buscarPorNombreResponse", fault = {
        @FaultAction(className = SampleEmpsWebException.class, value = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/buscarPorNombre/Fault/SampleEmpsWebException")
    })
    public BuscarPorNombreResult buscarPorNombre(
        @WebParam(name = "nombre", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        String nombre,
        @WebParam(name = "paterno", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        String paterno,
        @WebParam(name = "materno", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        String materno)
        throws SampleEmpsWebException
    ;

    /**
     * 
     * @param empId
     * @return
     *     returns EliminarResult
     * @throws SampleEmpsWebException
     */
    @WebMethod
    @WebResult(name = "eliminarResult", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
    @RequestWrapper(localName = "eliminar", targetNamespace = "http://ws.sampleemps.pelnorex.cl/", className = "cl.pelnorex.sampleser.ws.Eliminar")
    @ResponseWrapper(localName = "eliminarResponse", targetNamespace = "http://ws.sampleemps.pelnorex.cl/", className = "cl.pelnorex.sampleser.ws.EliminarResponse")
    @Action(input = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/eliminarRequest", output = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/eliminarResponse", fault = {
        @FaultAction(className = SampleEmpsWebException.class, value = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/eliminar/Fault/SampleEmpsWebException")
    })
    public EliminarResult eliminar(
        @WebParam(name = "empId", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        BigDecimal empId)
        throws SampleEmpsWebException
    ;

    /**
     * 
     * @param nombre
     * @param paterno
     * @param materno
     * @param rut
     * @param nacimiento
     * @param sueldo
     * @return
     *     returns CrearResult
     * @throws SampleEmpsWebException
     */
    @WebMethod
    @WebResult(name = "crearResult", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
    @RequestWrapper(localName = "crear", targetNamespace = "http://ws.sampleemps.pelnorex.cl/", className = "cl.pelnorex.sampleser.ws.Crear")
    @ResponseWrapper(localName = "crearResponse", targetNamespace = "http://ws.sampleemps.pelnorex.cl/", className = "cl.pelnorex.sampleser.ws.CrearResponse")
    @Action(input = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/crearRequest", output = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/crearResponse", fault = {
        @FaultAction(className = SampleEmpsWebException.class, value = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/crear/Fault/SampleEmpsWebException")
    })
    public CrearResult crear(
        @WebParam(name = "nombre", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        String nombre,
        @WebParam(name = "paterno", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        String paterno,
        @WebParam(name = "materno", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        String materno,
        @WebParam(name = "rut", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        String rut,
        @WebParam(name = "nacimiento", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        XMLGregorianCalendar nacimiento,
        @WebParam(name = "sueldo", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        BigDecimal sueldo)
        throws SampleEmpsWebException
    ;

    /**
     * 
     * @param empId
     * @return
     *     returns BuscarPorIdResult
     * @throws SampleEmpsWebException
     */
    @WebMethod
    @WebResult(name = "buscarPorIdResult", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
    @RequestWrapper(localName = "buscarPorId", targetNamespace = "http://ws.sampleemps.pelnorex.cl/", className = "cl.pelnorex.sampleser.ws.BuscarPorId")
    @ResponseWrapper(localName = "buscarPorIdResponse", targetNamespace = "http://ws.sampleemps.pelnorex.cl/", className = "cl.pelnorex.sampleser.ws.BuscarPorIdResponse")
    @Action(input = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/buscarPorIdRequest", output = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/buscarPorIdResponse", fault = {
        @FaultAction(className = SampleEmpsWebException.class, value = "http://ws.sampleemps.pelnorex.cl/SampleEmpsWeb/buscarPorId/Fault/SampleEmpsWebException")
    })
    public BuscarPorIdResult buscarPorId(
        @WebParam(name = "empId", targetNamespace = "http://ws.sampleemps.pelnorex.cl/")
        BigDecimal empId)
        throws SampleEmpsWebException
    ;

}
