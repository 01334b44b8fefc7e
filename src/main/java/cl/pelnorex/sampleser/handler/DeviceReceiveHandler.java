package cl.pelnorex.sampleser.handler;

import cl.netswitch.lib.message.Message;
import cl.netswitch.lib.server.RequestEvent;
import cl.netswitch.lib.server.ServiceException;
import cl.pelnorex.sampleser.ServerApp;

import java.nio.charset.StandardCharsets;

/**
 * Este servicio procesa strings UTF-8
 */
public final class DeviceReceiveHandler extends BaseListener {
	public DeviceReceiveHandler(ServerApp server) {
		super(server);
	}

	public final void handleRequest(RequestEvent rq) throws Exception {
		Message msg = rq.getMessage();
		byte[] bytes = msg.getBytes();
		if (bytes == null)  throw new ServiceException("REMOTE_DEVICE: bytes is null");
		// El dispositivo remoto entrega un string UTF-8
		String replyKey = new String(bytes, StandardCharsets.UTF_8);
		rq.info("REMOTE_DEVICE: received from device replyKey=[%s]", replyKey);
		// Entrega al dispositivo los mismos datos que recibio
		rq.sendReply(bytes);
	}
}
