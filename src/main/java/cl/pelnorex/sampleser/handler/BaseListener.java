package cl.pelnorex.sampleser.handler;

import cl.netswitch.lib.server.RequestListener;
import cl.pelnorex.sampleser.ServerApp;

/**
 * ServerApp listener base class.
 */
public abstract class BaseListener implements RequestListener {

    protected final ServerApp server;

    /**
     * The field holds a non-null reference, so subclasses use it without checks.
     */
    protected BaseListener( final ServerApp serverRef ) {
        if ( serverRef == null ) {
            throw new NullPointerException ( "server is null" );
        }
        server = serverRef;
    }
}
