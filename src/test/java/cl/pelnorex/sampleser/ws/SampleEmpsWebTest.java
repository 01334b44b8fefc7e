/*
 * Runs ServerApp's web port through a full create, find, change and delete cycle against the
 * SampleEmps endpoint that SampleEmpsWebStandIn publishes, and checks that the port is refused
 * when the setting is off. The endpoint is published once for the whole class. Each test starts
 * its own Switch from sampleser-app.props with sampleser.web.service overridden, and closes that
 * Switch in a finally block.
 */
package cl.pelnorex.sampleser.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cl.netswitch.lib.server.Switch;
import cl.pelnorex.sampleemps.ws.SampleEmpsWebStandIn;
import cl.pelnorex.sampleser.ServerApp;
import jakarta.xml.ws.Endpoint;

import java.io.File;
import java.math.BigDecimal;
import java.util.Properties;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Goes through ServerApp's own web port, against the SampleEmps stand-in at the WSDL address. */
class SampleEmpsWebTest {

    /**
     * Shared by both tests: published before the first test runs and stopped after the last one.
     */
    private static Endpoint endpoint;

    @BeforeAll
    static void publish() {
        endpoint = SampleEmpsWebStandIn.publish();
    }

    @AfterAll
    static void stop() {
        endpoint.stop();
    }

    private static Switch start(String webService) throws Exception {
        Properties props = Switch.loadProperties(new File("sampleser-app.props"));
        // Only this key changes from the file; the tests pass "true" or "false".
        props.setProperty("sampleser.web.service", webService);
        props.setProperty("tcp.server.uri", "sec://localhost:0");
        return Switch.start(props);
    }

    @Test
    void createFindChangeDelete() throws Exception {
        Switch sw = start("true");
        try {
            SampleEmpsWeb port = ((ServerApp) sw.getChannel("SAMPLESER")).getWebPort();
            XMLGregorianCalendar nac = DatatypeFactory.newInstance().newXMLGregorianCalendar("1980-05-17T00:00:00");
            // The id that crear returns is the key for every later lookup, change and delete in
            // this test.
            BigDecimal id = port.crear("Ana", "Soto", "Rojas", "7777777-7", nac, new BigDecimal("1500000")).getEmpId();

            Empleado e = port.buscarPorId(id).getEmpleado();
            assertEquals("Ana", e.getNombre());
            assertEquals(nac, e.getNacimiento());
            assertEquals(id, port.buscarPorRut("7777777-7").getEmpleado().getId());
            // The name search may return other rows too, so the test only checks that the new id
            // is among them.
            assertTrue(port.buscarPorNombre("Ana", "", null).getEmpleados().stream().anyMatch(x -> id.equals(x.getId())));

            port.modificar(id, "Ana Maria", "Soto", "Rojas", "7777777-7", nac, new BigDecimal("1600000"));
            e = port.buscarPorId(id).getEmpleado();
            assertEquals("Ana Maria", e.getNombre());
            assertEquals(new BigDecimal("1600000"), e.getSueldo());

            port.eliminar(id);
            // Once the employee is deleted, the same lookup must throw SampleEmpsWebException.
            assertThrows(SampleEmpsWebException.class, () -> port.buscarPorId(id));
        } finally {
            // Closing in finally shuts this Switch even when an assertion fails, so the next test
            // starts fresh.
            sw.close();
        }
    }

    @Test
    void webPortOffWhenNotConfigured() throws Exception {
        Switch sw = start("false");
        try {
            ServerApp app = (ServerApp) sw.getChannel("SAMPLESER");
            // With the setting off, getWebPort throws instead of giving a port.
            assertThrows(IllegalStateException.class, app::getWebPort);
        } finally {
            sw.close();
        }
    }
}
