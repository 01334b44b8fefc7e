package cl.pelnorex.sampleser;

import cl.netswitch.lib.client.ClientChannel;
import cl.netswitch.lib.client.ClientException;
import cl.netswitch.lib.message.Message;
import cl.netswitch.lib.util.Logging;
import cl.pelnorex.sampleser.lib.AnulacionReq;
import cl.pelnorex.sampleser.lib.AnulacionRes;
import cl.pelnorex.sampleser.lib.HttpRequestEmp;
import cl.pelnorex.sampleser.lib.HttpRequestReq;
import cl.pelnorex.sampleser.lib.HttpRequestRes;
import cl.pelnorex.sampleser.lib.VentaReq;
import cl.pelnorex.sampleser.lib.VentaRes;

import java.util.List;

/**
 *
 * ClientApp is a console-mode application.
 *
 */
public final class ClientApp {

    /**
     * Runs one request chosen by the "action" system property against the switch named by "uri",
     * connecting as "name". Any failure, including an error reply or an unknown action, is printed
     * as a stack trace and not rethrown.
     */
    public static void main(String[] args) {
        try {
            Logging.changeDefaultFormatters();
            new ClientApp();
            String clientName = System.getProperty("name", "SAMPLECLI");
            String serverUri  = System.getProperty("uri",  "SWITCHURI");
            String action     = System.getProperty("action", "?");
            // The channel is closed when this block exits, whether the action completed or threw.
            try (ClientChannel clientChannel = new ClientChannel()) {
                clientChannel.connect(clientName, serverUri);
                switch (action) {
                    case "anulacion":
                        AnulacionReq request1 = new AnulacionReq();
                        request1.setNombre(System.getProperty("nombre", "Jaime"));
                        // Only nombre comes from a property here; paterno and materno are always
                        // sent empty.
                        request1.setPaterno("");
                        request1.setMaterno("");
                        Message reply1 = clientChannel.sendRequest("SAMPLESER.ANULACION", new Message(request1));
                        // Checking for an error reply first means getObject is reached only for a
                        // successful reply.
                        ClientException.throwOnError(reply1);
                        AnulacionRes response1 = reply1.getObject(AnulacionRes.class);
                        System.out.format("Employee.Id=[%s]%n",         response1.getId());
                        System.out.format("Employee.Rut=[%s]%n",        response1.getRut());
                        System.out.format("Employee.Nacimiento=[%s]%n", response1.getNacimiento());
                        System.out.format("Employee.Sueldo=[%s]%n",     response1.getSueldo());
                        System.out.format("Anulaci\u00f3n.Texto=[%s]%n", response1.getTexto());
                        break;
                    case "venta":
                        VentaReq request2 = new VentaReq();
                        request2.setNombre(System.getProperty("nombre", "Jaime"));
                        request2.setPaterno(System.getProperty("paterno", ""));
                        request2.setMaterno(System.getProperty("materno", ""));
                        Message reply2 = clientChannel.sendRequest("SAMPLESER.VENTA", new Message(request2));
                        ClientException.throwOnError(reply2);
                        VentaRes response2 = reply2.getObject(VentaRes.class);
                        System.out.format("Employee.Id=[%s]%n",         response2.getId());
                        System.out.format("Employee.Rut=[%s]%n",        response2.getRut());
                        System.out.format("Employee.Nacimiento=[%s]%n", response2.getNacimiento());
                        System.out.format("Employee.Sueldo=[%s]%n",     response2.getSueldo());
                        break;
                    case "license":
                        Message message5 = clientChannel.sendRequest("SWITCH.LIC_EXP_DATE", null);
                        ClientException.throwOnError(message5);
                        message5.getText();
                        break;
                    case "decode": {
                        Message decodeMessage = new Message();
                        // These three properties have no default, so an unset one is passed as
                        // null.
                        decodeMessage.putText("ENCODED",  System.getProperty("encoded"));
                        decodeMessage.putText("USERNAME", System.getProperty("username"));
                        decodeMessage.putText("TYPE",     System.getProperty("type"));
                        Message decodeReply = clientChannel.sendRequest("SAMPLESER.DECODE", decodeMessage);
                        ClientException.throwOnError(decodeReply);
                        System.out.format("Decoded=[%s]%n", decodeReply.getText());
                        break; }
                    case "delay": {
                        int calls   = Integer.getInteger("calls",    1);
                        int delayMS = Integer.getInteger("delay", 1000);
                        Message delayMessage = new Message();
                        delayMessage.putInteger("delayMS", delayMS);
                        // Starting from the negated start time lets one addition yield the elapsed
                        // time, e.g. -1000 plus 3500 gives 2500 ms.
                        long elapsedTime = -System.currentTimeMillis();
                        // The same message is resent on every call, and the first error reply ends
                        // the loop with an exception.
                        for (int xv = 0; xv < calls; ++xv)
                            ClientException.throwOnError(clientChannel.sendRequest("SAMPLESER.DELAY", delayMessage));
                        elapsedTime += System.currentTimeMillis();
                        // With zero or negative calls the loop never runs and this guard avoids a
                        // division by zero. Integer division truncates, e.g. 2500 ms over 3 calls
                        // gives 833.
                        long callTime = (calls > 0) ? (elapsedTime / calls) : 0L;
                        System.out.format("calls=%d elapsedMS=%d callMS=%d%n", calls, elapsedTime, callTime);
                        break; }
                    case "replyKey":
                        final String eopCode        = System.getProperty("replyKey", "Key");
                        final int    eopTimeout     = Integer.getInteger("timeout", 0);
                        Message      eopRequest     = new Message();
                                     // The current time is appended so each run sends a different
                                     // key text.
                                     eopRequest.putText("REPLY_KEY", eopCode+" ("+System.currentTimeMillis()+")");
                        Message      eopResponse    = clientChannel.sendRequest("SAMPLESER.REPLY_KEY", eopRequest, eopTimeout);
                        ClientException.throwOnError(eopResponse);
                        System.out.format("Resultado replyText=[%s]%n", eopResponse.getText()); break;
                    case "metaMail":
                        Message metaMsg = new Message();
                        metaMsg.putText ("sessionName", System.getProperty("sessionName", "default"));
                        metaMsg.putText ("subject",     System.getProperty("subject"    , "Mail subject"));
                        metaMsg.setText (                 System.getProperty("text"       , "Mail body text"));
                        Message metaMsgRsp = clientChannel.sendRequest("METASER.SEND_MAIL", metaMsg);
                        ClientException.throwOnError(metaMsgRsp);
                        System.out.format("Resultado: [%s]%n", metaMsgRsp.getText()); break;
                    case "sendMail":
                        Message message = new Message();
                        message.putText ("subject", System.getProperty("subject", "Mail subject"));
                        message.setText (           System.getProperty("text"   , "Mail body text"));
                        Message rsp     = clientChannel.sendRequest("SAMPLESER.SENDMAIL", message);
                        ClientException.throwOnError(rsp);
                        System.out.format("Resultado: [%s]%n", rsp.getText()); break;
                    case "socketTask":
                        // The file holds hexadecimal text; the decoded bytes are sent as the
                        // request body.
                        byte[] fileBytes = HexFileUtil.readHexFile(System.getProperty("file", "posgtw-client-0200"));
                        Message message2 = clientChannel.sendRequest("SAMPLESER.SOCKETTASK", fileBytes, Integer.getInteger("timeout", 0));
                        ClientException.throwOnError(message2);
                        byte[] result    = message2.getBytes();
                        String text2     = HexFileUtil.bytesToText(result);
                        System.out.format("Resultado en bytes: %d:[%s]%n", result.length, text2);
                        break;
                    case "sampleNet":
                        int textSize = Integer.getInteger("textSize", 250);
                        // The threshold of 150 is below the default text size of 250, so the
                        // default request text is longer than it.
                        clientChannel.setCompressionThreshold(150);
                        StringBuilder sb = new StringBuilder(textSize);
                        for (int xv = 0; xv < textSize; ++xv)
                            sb.append((char)('!' + (xv % 95)));
                        Message helloRequest  = new Message();
                                helloRequest.setText(sb.toString());
                        Message helloResponse = clientChannel.sendRequest("SAMPLENET.HELLO", helloRequest);
                        ClientException.throwOnError(helloResponse);
                        String helloText      = helloResponse.getText();
                        System.out.format("sampleNet: repText=[%s]%n", helloText); break;
                    case "getImage":
                        String type = System.getProperty("image", "deHavilland DH-88 'Comet'");
                        Message message6 = new Message();
                        message6.putText("name", type);
                        Message reply6 = clientChannel.sendRequest("SAMPLESER.GETIMAGE", message6);
                        ClientException.throwOnError(reply6);
                        String contentType = reply6.getLabel(Message.Label.ContentType);
                        System.out.format("ContentType=[%s]%n", contentType);
                        break;
                    case "httpReq":
                        HttpRequestReq   httpRequest  = new HttpRequestReq();
                        httpRequest.setNombre(System.getProperty("nombre", ""));
                        httpRequest.setPaterno(System.getProperty("paterno", ""));
                        httpRequest.setMaterno(System.getProperty("materno", ""));

                        Message message7    = clientChannel.sendRequest("SAMPLESER.HTTPREQUEST", httpRequest);
                        ClientException.throwOnError(message7);
                        HttpRequestRes   httpResponse = message7.getObject(HttpRequestRes.class);
                        List<HttpRequestEmp> listaEmpleados = httpResponse.getEmpleados();
                        for (HttpRequestEmp x : listaEmpleados) {
                            String nombre  = x.getNombre();
                            String paterno = x.getPaterno();
                            String materno = x.getMaterno();
                            System.out.format("nombre=[%s] paterno=[%s] materno=[%s]%n", nombre, paterno, materno);
                        }
                        break;
                    default:
                        // The channel is already connected when an unknown action, including the
                        // default "?", is rejected here.
                        throw new IllegalArgumentException("Invalid action: "+action);
                }
            }
        }
        catch(Throwable th) {
            th.printStackTrace();
        }
    }
}
