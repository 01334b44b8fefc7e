/*
 * Stand-in for the message switch library (cl.netswitch.lib), which is outside code that can't be
 * had here: only the members this project calls, written from their callers.
 */
package cl.netswitch.lib.server;

import cl.netswitch.lib.message.Message;

public final class MulticastEvent {
    private final String name;
    private final Message message;

    MulticastEvent(String name, Message message) {
        this.name = name;
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public Message getMessage() {
        return message;
    }
}
