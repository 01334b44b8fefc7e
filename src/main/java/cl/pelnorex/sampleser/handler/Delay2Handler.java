package cl.pelnorex.sampleser.handler;

import cl.netswitch.lib.message.Message;
import cl.netswitch.lib.server.ReplyEvent;
import cl.netswitch.lib.server.RequestEvent;
import cl.pelnorex.sampleser.ServerApp;

public final class Delay2Handler extends BaseListener {
    public Delay2Handler(ServerApp server) {
        super(server);
    }

    public final void handleRequest(RequestEvent event) throws Exception {
        Message msg = event.getMessage();
        // Utiliza el servicio SAMPLESER.DELAY como sub-request
        event.sendSubRequest("SAMPLESER.DELAY", msg, this::relaySuccessReply);
    }

    private void relaySuccessReply(ReplyEvent event) throws Exception {
        // Entrega al cliente el mensaje exitoso del sub-request sin cambios
        event.getRequest().sendReply(event.getSuccessMessage());
    }
}
