/*
 * Stand-in for the message switch library (cl.netswitch.lib), which is outside code that can't be
 * had here: only the members this project calls, written from their callers.
 */
package cl.netswitch.lib.server;

import java.net.Socket;

/** Work done on a socket that the switch opens to a connector. */
public interface SocketTask {
    Object execute(Socket socket) throws Exception;
}
