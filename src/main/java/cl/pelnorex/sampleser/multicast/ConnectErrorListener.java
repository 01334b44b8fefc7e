/*
 * Logs each connect-error multicast on the ServerApp with the event name and the connector name,
 * type and error messages read from its text fields.
 */
package cl.pelnorex.sampleser.multicast;

import cl.netswitch.lib.message.Message;
import cl.netswitch.lib.server.MulticastEvent;
import cl.pelnorex.sampleser.ServerApp;

public final class ConnectErrorListener extends BaseMulticastListener {
    public ConnectErrorListener(ServerApp server) {
        super(server);
    }

    public final void handleMulticast(MulticastEvent event) throws Exception {
        Message msg = event.getMessage();
        String connectorName = msg.getText("ConnectorName");
        String connectorType = msg.getText("ConnectorType");
        String errors = msg.getText("ErrorMessages");
        // The fields are logged exactly as read, with no null or empty checks.
        app.info("ConnectError=[%s] Connector=[%s,%s] Messages=[%s]", event.getName(), connectorName, connectorType, errors);
    }
}
