/*
 * Forwards the AnulacionReq as a sub-request to the SAMPLESER.VENTA service. When that reply
 * arrives, it copies id, birth date, rut and salary from the VentaRes into an AnulacionRes and
 * sends it to the original caller.
 */
package cl.pelnorex.sampleser.handler;

import cl.netswitch.lib.message.Message;
import cl.netswitch.lib.server.ReplyEvent;
import cl.netswitch.lib.server.RequestEvent;
import cl.netswitch.lib.server.ServerException;
import cl.pelnorex.sampleser.ServerApp;
import cl.pelnorex.sampleser.lib.AnulacionReq;
import cl.pelnorex.sampleser.lib.AnulacionRes;
import cl.pelnorex.sampleser.lib.VentaRes;

import java.math.BigDecimal;

public final class VoidSaleHandler extends BaseListener {
    public VoidSaleHandler(ServerApp server) {
        super(server);
    }

    /**
     * Ejemplo de un servicio que efectua un sub-request a otro servicio
     */
    public final void handleRequest(RequestEvent event) throws Exception {
        Message msg = event.getMessage();
        AnulacionReq anulacionReq = msg.getObject(AnulacionReq.class);

        VoidSaleContext context = new VoidSaleContext();
        context.requestText = msg.getText();
        context.amount = BigDecimal.TEN;

        // The callback runs when the sub-request completes. reply.getRequest() leads back to this
        // request, so the answer reaches the first client.
        event.sendSubRequest("SAMPLESER.VENTA", anulacionReq, (ReplyEvent reply) -> {
            Message reply_msg = reply.getMessage();
            // A null message means the 5000 timeout ran out, and a non-zero status means the sale
            // service failed. In either case the exception is thrown and no AnulacionRes is sent.
            if (reply_msg == null) {
                throw new ServerException("VENTA: timeout");
            }
            if (reply_msg.getStatus() != 0) {
                throw new ServerException("VENTA: " + reply_msg.getText());
            }
            VentaRes in = reply_msg.getObject(VentaRes.class);
            AnulacionRes out = new AnulacionRes();
            out.setId(in.getId());
            out.setNacimiento(in.getNacimiento());
            out.setRut(in.getRut());
            out.setSueldo(in.getSueldo());
            // This text field is the one value not taken from the VentaRes.
            out.setTexto("Esto es único a Anulación");
            reply.getRequest().sendReply(out);
        }, 5000); // timeout del sub-request
    }

    static final class VoidSaleContext {
        String requestText;
        BigDecimal amount;
    }
}
