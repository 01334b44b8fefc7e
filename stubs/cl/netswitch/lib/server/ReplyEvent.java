/*
 * Stand-in for the message switch library (cl.netswitch.lib), which is outside code that can't be
 * had here: only the members this project calls, written from their callers.
 */
package cl.netswitch.lib.server;

import cl.netswitch.lib.message.Message;

/** The reply to a sub-request, handed to its ReplyListener. */
public final class ReplyEvent {
    private final RequestEvent request;
    private final Message message;

    ReplyEvent(RequestEvent request, Message message) {
        this.request = request;
        this.message = message;
    }

    /** The request that sent the sub-request. */
    public RequestEvent getRequest() {
        return request;
    }

    /** The reply, or null when the sub-request timed out. */
    public Message getMessage() {
        return message;
    }

    /** The reply when it succeeded; otherwise throws. */
    public Message getSuccessMessage() throws ServerException {
        if (message == null) throw new ServerException("Sub-request timeout");
        if (message.getStatus() != 0) throw new ServiceException(message.getText(), message.getStatus());
        return message;
    }

    public void info(String format, Object... args) {
        request.info(format, args);
    }
}
