package cl.pelnorex.sampleser.handler;

import cl.netswitch.lib.message.Message;
import cl.netswitch.lib.server.ReplyEvent;
import cl.netswitch.lib.server.RequestEvent;
import cl.netswitch.lib.server.ServiceException;
import cl.pelnorex.sampleser.ServerApp;

import java.nio.charset.StandardCharsets;

public final class ReplyKeyHandler extends BaseListener {
	public ReplyKeyHandler(ServerApp server) {
		super(server);
	}

	public final void handleRequest(RequestEvent rq) throws Exception {
		// Obtiene el String enviado por el cliente
		Message msg = rq.getMessage();
		String replyKey = msg.getText("REPLY_KEY");
		if (replyKey == null || replyKey.isEmpty()) throw new ServiceException("reply key is null or empty");

		// Se envia al dispositivo el mismo String recibido
		rq.info("REPLY_KEY: will send to TESTDEV replyKey=[%s]", replyKey);
		// Enviamos al dispositivo, solicitando recibir su reply usando un sub-request
		rq.sendSubRequest("TESTDEV", replyKey.getBytes(StandardCharsets.UTF_8), this::forwardReplyToClient, 1500, replyKey);
	}

	// Este metodo procesa el reply recibido por el dispositivo
	private void forwardReplyToClient(ReplyEvent rep) throws Exception {
		Message msg = rep.getMessage();
		if (msg == null) throw new ServiceException("REPLY_KEY: timeout");
		if (msg.getStatus() != 0) throw new ServiceException("REPLY_KEY: error: " + msg.getText());
		byte[] bytes = msg.getBytes();
		if (bytes == null)  throw new ServiceException("REPLY_KEY: bytes is null");
		// El dispositivo remoto entrega un string UTF-8
		String replyKey = new String(bytes, StandardCharsets.UTF_8);
		// Entrega el reply recibido al cliente original
		rep.info("REPLY_KEY: will send to client replyKey=[%s]", replyKey);
		rep.getRequest().sendReply(replyKey);
	}
}
