package cl.pelnorex.sampleser.handler;

import cl.netswitch.lib.message.Message;
import cl.netswitch.lib.server.RequestEvent;
import cl.pelnorex.sampleser.ServerApp;

// Un servicio que entrega la respuesta despues de un delay especificado en la request
public final class DelayHandler extends BaseListener {
    public DelayHandler(ServerApp server) {
        super(server);
    }

    public final void handleRequest(RequestEvent event) throws Exception {
        Message msg = event.getMessage();
        Integer delay = msg.getInteger("delayMS");
        int delayMS = delay != null ? delay.intValue() : 0;
        if (delayMS > 0) Thread.sleep(delayMS);
        event.sendReply("DelayMS=" + delayMS);
    }
}
