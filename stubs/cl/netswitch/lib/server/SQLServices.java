/*
 * Stand-in for the message switch library (cl.netswitch.lib), which is outside code that can't be
 * had here: only the members this project calls, written from their callers.
 */
package cl.netswitch.lib.server;

/** Runs tasks on a JDBC connection that the switch supplies. */
public interface SQLServices {
    <T> T executeSQL(SQLTask<T> task) throws Exception;

    <T> T executeSQL(SQLTask<T> task, String name) throws Exception;
}
