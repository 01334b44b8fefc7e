/*
 * Stand-in for the message switch library (cl.netswitch.lib), which is outside code that can't be
 * had here: only the members this project calls.
 */
package cl.netswitch.lib.client;

import cl.netswitch.lib.message.Message;

/**
 * An error reply seen by a client.
 */
public class ClientException extends Exception {
    private static final long serialVersionUID = 1L;

    public ClientException(int status, String message) {
        super("Error " + status + ": " + message);
    }

    /** Throws when the reply has a non-zero status. */
    public static void throwOnError(Message reply) throws ClientException {
        if (reply != null && reply.getStatus() != 0)
            throw new ClientException(reply.getStatus(), reply.getText());
    }
}
