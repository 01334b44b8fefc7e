/*
 * Forwards the raw bytes of a request over a socket that the server supplies under the name
 * "posdev". A two-byte length prefix is used in each direction, and the bytes that come back form
 * the reply. The socket work runs through runAsyncTask, and the reply is sent from its completion
 * callback.
 */
package cl.pelnorex.sampleser.handler;

import cl.netswitch.lib.server.RequestEvent;
import cl.pelnorex.sampleser.ServerApp;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.Socket;

/**
 * Example showing how to read and write directly from a socket connection.
 */
public final class SocketForwardListener extends BaseListener {

    public SocketForwardListener( final ServerApp serverRef ) {
        super ( serverRef );
    }

    @Override
    public final void handleRequest( final RequestEvent rce ) throws Exception {

        final byte[] bytes = rce.getMessage ().getBytes ();

        rce.runAsyncTask ( () -> ( byte[] ) server.executeSocket ( "posdev", ( Socket socket ) -> {

            // Two-byte big-endian length prefix followed by the payload
            final OutputStream os = socket.getOutputStream ();
            final DataOutputStream dos = new DataOutputStream ( os );
            final int length = bytes.length;
            // For 300 bytes this writes 0x01 then 0x2C; only the low 16 bits of the length are
            // sent.
            dos.write ( ( length >>> 0x08 ) & 0xFF );
            dos.write ( length & 0xFF );
            dos.write ( bytes );
            dos.flush ();

            final InputStream is = socket.getInputStream ();
            final DataInputStream dis = new DataInputStream ( is );
            // The two bytes are read high byte first and masked to stay unsigned, so 0x01 0x2C
            // allocates 300 bytes. readFully then blocks until all of them arrive or throws
            // EOFException.
            final byte[] resBytes = new byte[( ( ( dis.readByte () & 0xFF ) << 0x08 ) | ( dis.readByte () & 0xFF ) )];
            dis.readFully ( resBytes, 0, resBytes.length );
            return resBytes;

        } ), ( res ) -> rce.sendReply ( ( Serializable ) res.getValue () ) );
    }
}
