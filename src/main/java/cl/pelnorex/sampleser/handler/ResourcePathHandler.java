/*
 * Treats the request text as a dotted class name and replies with it as a slash path; for example,
 * a.b.C becomes a/b/C.
 */
package cl.pelnorex.sampleser.handler;

import cl.netswitch.lib.message.Message;
import cl.netswitch.lib.server.RequestEvent;
import cl.pelnorex.sampleser.ServerApp;

public final class ResourcePathHandler extends BaseListener {
    public ResourcePathHandler(ServerApp server) {
        super(server);
    }

    public final void handleRequest(RequestEvent rq) throws Exception {
        Message msg = rq.getMessage();
        String className = msg.getText();
        // Entrega el path del nombre de la clase
        String res = className.replace('.', '/');
        rq.sendReply(res);
    }
}
