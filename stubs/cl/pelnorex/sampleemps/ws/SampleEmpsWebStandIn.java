// Stand-in for the outside SampleEmps web service: implements the SampleEmpsWeb port over an
// in-memory store of employees and publishes it with the JAX-WS runtime at the address of the
// shipped WSDL (system property sampleemps.address may move it). Unknown ids and ruts are faults.
package cl.pelnorex.sampleemps.ws;

import cl.pelnorex.sampleser.ws.BuscarPorIdResult;
import cl.pelnorex.sampleser.ws.BuscarPorNombreResult;
import cl.pelnorex.sampleser.ws.BuscarPorRutResult;
import cl.pelnorex.sampleser.ws.CrearResult;
import cl.pelnorex.sampleser.ws.EliminarResult;
import cl.pelnorex.sampleser.ws.Empleado;
import cl.pelnorex.sampleser.ws.ModificarResult;
import cl.pelnorex.sampleser.ws.SampleEmpsWeb;
import cl.pelnorex.sampleser.ws.SampleEmpsWebException;
import jakarta.jws.WebService;
import jakarta.xml.ws.Endpoint;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.datatype.XMLGregorianCalendar;

@WebService(endpointInterface = "cl.pelnorex.sampleser.ws.SampleEmpsWeb", serviceName = "SampleEmpsWebService",
    portName = "SampleEmpsWebPort", targetNamespace = "http://ws.sampleemps.pelnorex.cl/",
    wsdlLocation = "cl/pelnorex/sampleser/ws/SampleEmpsWebService.wsdl")
public class SampleEmpsWebStandIn implements SampleEmpsWeb {

    private final Map<BigDecimal, Empleado> store = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();

    /** Publishes a new stand-in; the caller stops the returned Endpoint. */
    public static Endpoint publish() {
        String address = System.getProperty("sampleemps.address",
            "http://localhost:20180/sampleemps/SampleEmpsWebService");
        return Endpoint.publish(address, new SampleEmpsWebStandIn());
    }

    public static void main(String[] args) throws InterruptedException {
        publish();
        System.out.println("SampleEmps web service stand-in is up");
        Thread.currentThread().join();
    }

    @Override
    public CrearResult crear(String nombre, String paterno, String materno, String rut,
            XMLGregorianCalendar nacimiento, BigDecimal sueldo) {
        BigDecimal id = BigDecimal.valueOf(ids.incrementAndGet());
        store.put(id, empleado(id, nombre, paterno, materno, rut, nacimiento, sueldo));
        CrearResult r = new CrearResult();
        r.setEmpId(id);
        return r;
    }

    @Override
    public ModificarResult modificar(BigDecimal empId, String nombre, String paterno, String materno, String rut,
            XMLGregorianCalendar nacimiento, BigDecimal sueldo) throws SampleEmpsWebException {
        find(empId);
        store.put(empId, empleado(empId, nombre, paterno, materno, rut, nacimiento, sueldo));
        return new ModificarResult();
    }

    @Override
    public EliminarResult eliminar(BigDecimal empId) throws SampleEmpsWebException {
        store.remove(find(empId).getId());
        return new EliminarResult();
    }

    @Override
    public BuscarPorIdResult buscarPorId(BigDecimal empId) throws SampleEmpsWebException {
        BuscarPorIdResult r = new BuscarPorIdResult();
        r.setEmpleado(find(empId));
        return r;
    }

    @Override
    public BuscarPorRutResult buscarPorRut(String rut) throws SampleEmpsWebException {
        BuscarPorRutResult r = new BuscarPorRutResult();
        r.setEmpleado(store.values().stream().filter(e -> rut != null && rut.equals(e.getRut())).findFirst()
            .orElseThrow(() -> new SampleEmpsWebException("Rut no existe: " + rut, rut)));
        return r;
    }

    @Override
    public BuscarPorNombreResult buscarPorNombre(String nombre, String paterno, String materno) {
        BuscarPorNombreResult r = new BuscarPorNombreResult();
        store.values().stream()
            .filter(e -> matches(nombre, e.getNombre()) && matches(paterno, e.getPaterno())
                && matches(materno, e.getMaterno()))
            .forEach(r.getEmpleados()::add);
        return r;
    }

    private Empleado find(BigDecimal empId) throws SampleEmpsWebException {
        Empleado e = empId == null ? null : store.get(empId);
        if (e == null)
            throw new SampleEmpsWebException("Empleado no existe: " + empId, String.valueOf(empId));
        return e;
    }

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }

    private static Empleado empleado(BigDecimal id, String nombre, String paterno, String materno, String rut,
            XMLGregorianCalendar nacimiento, BigDecimal sueldo) {
        Empleado e = new Empleado();
        e.setId(id);
        e.setNombre(nombre);
        e.setPaterno(paterno);
        e.setMaterno(materno);
        e.setRut(rut);
        e.setNacimiento(nacimiento);
        e.setSueldo(sueldo);
        return e;
    }
}
