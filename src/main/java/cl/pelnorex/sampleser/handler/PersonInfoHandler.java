/*
 * Needs a non-empty name, otherwise it fails with code 400. The reply echoes the name under
 * nombre, adds the current time as text under fechaNacimiento, and sets a fixed sueldo of 10.
 */
package cl.pelnorex.sampleser.handler;

import cl.netswitch.lib.message.Message;
import cl.netswitch.lib.server.RequestEvent;
import cl.netswitch.lib.server.ServiceException;
import cl.pelnorex.sampleser.ServerApp;

import java.math.BigDecimal;
import java.util.Date;

public final class PersonInfoHandler extends BaseListener {
    public PersonInfoHandler(ServerApp server) {
        super(server);
    }

    public final void handleRequest(RequestEvent event) throws Exception {
        Message msg = event.getMessage();
        String name = msg.getText("name");
        // Si una request no tiene un parametro "name" entrega un error con codigo 400
        if (name == null || name.isEmpty()) throw new ServiceException("Missing 'name' parameter", 400);
        Message res = new Message();
        res.putText("nombre", name);
        // Date.toString formats the moment of the call in the JVM's default time zone; no stored
        // birth date is read.
        res.putText("fechaNacimiento", new Date().toString());
        res.putBigDecimal("sueldo", BigDecimal.TEN);
        event.sendReply(res);
    }
}
