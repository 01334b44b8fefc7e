package cl.pelnorex.sampleser.handler;

import cl.netswitch.lib.server.RequestListener;
import cl.pelnorex.sampleser.ServerApp;

/**
 * ServerApp listener base class.
 */
public abstract class BaseListener implements RequestListener {

    protected final ServerApp serverRef;
    protected final ServerApp server;

    /**
     * Both fields hold the same non-null reference, so subclasses use either without checks.
     */
    protected BaseListener( final ServerApp serverRef ) {
        if ( serverRef == null ) {
            throw new NullPointerException ( "server is null" );
        }
        server = serverRef;
        this.serverRef = serverRef;
    }
}
