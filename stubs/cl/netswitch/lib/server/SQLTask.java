/*
 * Stand-in for the message switch library (cl.netswitch.lib), which is outside code that can't be
 * had here: only the members this project calls, written from their callers.
 */
package cl.netswitch.lib.server;

import java.sql.Connection;

/** Work done on a connection that ServerChannel supplies. */
public interface SQLTask<T> {
    T execute(Connection connection) throws Exception;
}
