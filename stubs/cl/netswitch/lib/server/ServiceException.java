/*
 * Stand-in for the message switch library (cl.netswitch.lib), which is outside code that can't be
 * had here: only the members this project calls, written from their callers.
 */
package cl.netswitch.lib.server;

import cl.netswitch.lib.message.Message;

/** A failure whose error reply has the status given as code. */
public class ServiceException extends ServerException {
    private static final long serialVersionUID = 1L;

    private final int code;

    public ServiceException(String message) {
        this(message, Message.ERROR);
    }

    public ServiceException(String message, int code) {
        super(message);
        this.code = code;
    }

    public ServiceException(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
