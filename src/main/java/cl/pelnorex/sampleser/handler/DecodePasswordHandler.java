/*
 * Reads the ENCODED, USERNAME and TYPE text fields and throws NullPointerException as soon as one
 * is null or empty. It then replies with the text that ServerApp.decodePassword returns for them.
 */
package cl.pelnorex.sampleser.handler;

import cl.netswitch.lib.message.Message;
import cl.netswitch.lib.server.RequestEvent;
import cl.pelnorex.sampleser.ServerApp;

public final class DecodePasswordHandler extends BaseListener {
    public DecodePasswordHandler(ServerApp server) {
        super(server);
    }

    public final void handleRequest(RequestEvent event) throws Exception {
        Message msg = event.getMessage();
        String encoded = msg.getText("ENCODED");
        if (encoded == null || encoded.isEmpty()) throw new NullPointerException("encoded is null or empty");
        String username = msg.getText("USERNAME");
        if (username == null || username.isEmpty()) throw new NullPointerException("username is null or empty");
        String type = msg.getText("TYPE");
        if (type == null || type.isEmpty()) throw new NullPointerException("type is null or empty");
        // Reached only after all three checks pass, so decodePassword never gets a null or empty
        // argument from this handler.
        String decoded = this.server.decodePassword(encoded, username, type);
        event.sendReply(decoded);
    }
}
