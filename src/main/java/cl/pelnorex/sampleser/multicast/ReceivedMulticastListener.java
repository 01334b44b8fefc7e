/*
 * Logs the name of each multicast it receives through the shared ServerApp and does nothing else
 * with it.
 */
package cl.pelnorex.sampleser.multicast;

import cl.netswitch.lib.server.MulticastEvent;
import cl.pelnorex.sampleser.ServerApp;

public final class ReceivedMulticastListener extends BaseMulticastListener {
    public ReceivedMulticastListener(ServerApp server) {
        super(server);
    }

    public final void handleMulticast(MulticastEvent event) throws Exception {
        app.info("Received multicast [%s]", event.getName());
    }
}
