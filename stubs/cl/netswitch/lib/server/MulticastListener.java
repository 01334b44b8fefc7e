/*
 * Stand-in for the message switch library (cl.netswitch.lib), which is outside code that can't be
 * had here: only the members this project calls, written from their callers.
 */
package cl.netswitch.lib.server;

public interface MulticastListener {
    void handleMulticast(MulticastEvent event) throws Exception;
}
