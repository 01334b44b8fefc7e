/*
 * Checks employee lookups through ClientApp and ClientChannel against the database named in the
 * app's properties, matching printed fields and reply objects. ANULACION output carries the fields
 * of the VENTA lookup, and its not-found error is prefixed with VENTA. One test sends VENTA with
 * the special-headers property on, then off.
 */
package cl.pelnorex.sampleser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cl.netswitch.lib.message.Message;
import cl.pelnorex.sampleser.lib.VentaReq;
import cl.pelnorex.sampleser.lib.VentaRes;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** VENTA, ANULACION and HTTPREQUEST on the PostgreSQL database of sampleser-app.props (src/main/sql/schema.sql). */
class EmployeeSearchTest extends SwitchFixture {

    @BeforeAll
    static void startSwitch() throws Exception {
        sw = start();
    }

    @Test
    void ventaFindsJaime() {
        String out = client("action=venta", "nombre=Jaime");
        assertTrue(out.contains("Employee.Id=[1]") && out.contains("Employee.Rut=[12345678-5]")
                && out.contains("Employee.Sueldo=[1250000.00]"), out);
        out = client("action=venta", "nombre=Nadie");
        // An unknown name prints a not-found message rather than failing the client.
        assertTrue(out.contains("No se encontró a ningún empleado"), out);
    }

    @Test
    void anulacionGoesThroughVenta() {
        String out = client("action=anulacion", "nombre=Jaime");
        assertTrue(out.contains("Employee.Rut=[12345678-5]") && out.contains("Anulación.Texto=[Esto es único a Anulación]"), out);
        out = client("action=anulacion", "nombre=Nadie");
        // The VENTA: prefix on the not-found text shows that ANULACION passes on the failure of
        // VENTA.
        assertTrue(out.contains("VENTA: No se encontró a ningún empleado"), out);
    }

    @Test
    void httpReqListsSeveral() {
        String out = client("action=httpReq", "paterno=Gonzalez");
        assertTrue(out.contains("nombre=[Maria] paterno=[Gonzalez] materno=[Perez]")
                && out.contains("nombre=[Pedro]") && out.contains("nombre=[Ana]") && !out.contains("Jaime"), out);
    }

    @Test
    void ventaWithSpecialHeadersRefusesWrongApiKey() throws Exception {
        VentaReq req = new VentaReq();
        req.setNombre("Jaime");
        Message msg = new Message(req);
        msg.putText("Api-Key", "wrong");
        // System properties are JVM-wide and the switch runs in this JVM, so clearing the property
        // in finally keeps the second request and other tests unaffected.
        System.setProperty("use.special.headers", "true");
        try {
            assertEquals(401, request("SAMPLESER.VENTA", msg).getStatus());
        } finally {
            System.clearProperty("use.special.headers");
        }
        // The same message, sent with the property cleared, passes, and its reply carries an
        // X-Pepe text besides the VentaRes object.
        Message reply = request("SAMPLESER.VENTA", msg);
        assertEquals("Potamo", reply.getText("X-Pepe"));
        assertEquals("12345678-5", reply.getObject(VentaRes.class).getRut());
    }
}
