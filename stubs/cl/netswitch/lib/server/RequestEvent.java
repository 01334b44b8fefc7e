/*
 * Stand-in for the message switch library (cl.netswitch.lib), which is outside code that can't be
 * had here: only the members this project calls, written from their callers.
 */
package cl.netswitch.lib.server;

import cl.netswitch.lib.message.Message;

import java.io.Serializable;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * A request handed to a RequestListener. It is answered once: by a reply, or by the error reply of
 * an exception thrown in the listener, a reply callback or an async callback.
 */
public final class RequestEvent {
    private final ServerChannel channel;
    private final String client;
    private final Message message;
    private final Consumer<Message> replyTo;
    private final AtomicBoolean replied = new AtomicBoolean();

    RequestEvent(ServerChannel channel, String client, Message message, Consumer<Message> replyTo) {
        this.channel = channel;
        this.client = client;
        this.message = message;
        this.replyTo = replyTo;
    }

    public Message getMessage() {
        return message;
    }

    public <T> T getObject(Class<T> cls) {
        return message.getObject(cls);
    }

    public void sendReply(Serializable reply) {
        reply(Message.of(reply));
    }

    public void sendNullReply() {
        reply(new Message());
    }

    void sendError(Throwable th) {
        int code = (th instanceof ServiceException) ? ((ServiceException) th).getCode() : Message.ERROR;
        channel.severe(th, "Request failed with %d", code);
        reply(Message.error(code, th.getMessage()));
    }

    private void reply(Message reply) {
        if (replied.compareAndSet(false, true))
            replyTo.accept(reply);
    }

    /** Sign-in stand-in: the roles of each client name come from the setting switch.roles.NAME. */
    public boolean isUserInRole(String role) {
        return Arrays.asList(channel.getProperty("switch.roles." + client, "").split(",")).contains(role);
    }

    public void info(String format, Object... args) {
        channel.info(format, args);
    }

    public void sendSubRequest(String service, Serializable request, ReplyListener listener) {
        sendSubRequest(service, request, listener, 0, null);
    }

    public void sendSubRequest(String service, Serializable request, ReplyListener listener, int timeout) {
        sendSubRequest(service, request, listener, timeout, null);
    }

    /**
     * Sends a request on behalf of this channel. The listener gets the reply, or null once timeout ms
     * (0 is no limit) pass. With a replyKey, the reply is the one that dispatchReply hands in for
     * that key, not the direct reply of the service.
     */
    public void sendSubRequest(String service, Serializable request, ReplyListener listener, int timeout, String replyKey) {
        Switch sw = channel.getSwitch();
        AtomicBoolean done = new AtomicBoolean();
        Consumer<Message> deliver = reply -> {
            if (done.compareAndSet(false, true)) sw.execute(() -> {
                try {
                    listener.handleReply(new ReplyEvent(this, reply));
                } catch (Throwable th) {
                    sendError(th);
                }
            });
        };
        if (replyKey != null) sw.replyKeys.put(replyKey, deliver);
        sw.dispatch(channel.getName(), service, Message.of(request), (replyKey == null) ? deliver : reply -> { });
        if (timeout > 0) sw.schedule(() -> {
            if (replyKey != null) sw.replyKeys.remove(replyKey, deliver);
            deliver.accept(null);
        }, timeout);
    }

    /** Hands reply to the sub-request waiting for replyKey; false when none waits. */
    public boolean dispatchReply(String replyKey, Serializable reply) {
        Consumer<Message> waiting = channel.getSwitch().replyKeys.remove(replyKey);
        if (waiting == null) return false;
        waiting.accept(Message.of(reply));
        return true;
    }

    /** Runs task off the request thread and hands its result, or its failure, to callback. */
    public void runAsyncTask(AsyncTask task, AsyncCallback callback) {
        channel.getSwitch().execute(() -> {
            AsyncResult result;
            try {
                result = new AsyncResult(task.execute(), null);
            } catch (Exception e) {
                result = new AsyncResult(null, e);
            }
            try {
                callback.handleResult(result);
            } catch (Throwable th) {
                sendError(th);
            }
        });
    }
}
