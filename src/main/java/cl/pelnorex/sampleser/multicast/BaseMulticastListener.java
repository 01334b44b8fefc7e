/*
 * Base for the multicast listeners. It holds the ServerApp they log through and rejects null when
 * constructed, so subclasses can use app without checking it.
 */
package cl.pelnorex.sampleser.multicast;

import cl.netswitch.lib.server.MulticastListener;
import cl.pelnorex.sampleser.ServerApp;

public abstract class BaseMulticastListener implements MulticastListener {
    protected final ServerApp app;

    protected BaseMulticastListener(ServerApp server) {
        if (server == null) throw new NullPointerException("server is null");
        this.app = server;
    }
}
