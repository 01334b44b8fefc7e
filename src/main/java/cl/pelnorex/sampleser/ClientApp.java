/*
 * A console client that connects to a server using a client name and URI taken from system
 * properties, sends one request chosen by the "action" property, and prints the reply. Each action
 * builds its request in one of two ways: as a typed request object, or as a Message holding keyed
 * text, integer or byte fields. It then sends the request to a service name of the form
 * "SERVICE.OPERATION". ClientException.throwOnError runs on each reply before any field is read.
 * Every error, including an unknown action, ends as a printed stack trace.
 */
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

    public static void main(String[] args) {
        try {
            // Runs before the channel is created, so the channel's logging uses the changed
            // formatters from the start.
            Logging.changeDefaultFormatters();
            // Each setting comes from a -D system property and falls back to the given default
            // when that property is absent.
            String clientName = System.getProperty("name", "SAMPLECLI");
            String serverUri  = System.getProperty("uri",  "SWITCHURI");
            // The default "?" matches no case, so a run without -Daction still connects and then
            // reaches the IllegalArgumentException in the default branch.
            String action     = System.getProperty("action", "?");
            // The try-with-resources block closes the channel after the action ends, whether it
            // returns normally or throws from throwOnError or the default branch.
            try (ClientChannel clientChannel = new ClientChannel()) {
                clientChannel.connect(clientName, serverUri);
                // String switch matching is case-sensitive, so "Venta" falls through to the
                // default branch.
                switch (action) {
                    case "anulacion":
                        AnulacionReq anulacionReq = new AnulacionReq();
                        anulacionReq.setNombre(System.getProperty("nombre", "Jaime"));
                        // Only the first name is taken from the properties here; both surnames are
                        // always sent empty, unlike the venta action below.
                        anulacionReq.setPaterno("");
                        anulacionReq.setMaterno("");
                        Message anulacionReply = clientChannel.sendRequest("SAMPLESER.ANULACION", new Message(anulacionReq));
                        // This check must come before getObject, so that an error reply raises
                        // ClientException instead of being read as an AnulacionRes.
                        ClientException.throwOnError(anulacionReply);
                        AnulacionRes anulacionRes = anulacionReply.getObject(AnulacionRes.class);
                        System.out.format("Employee.Id=[%s]%n",         anulacionRes.getId());
                        System.out.format("Employee.Rut=[%s]%n",        anulacionRes.getRut());
                        System.out.format("Employee.Nacimiento=[%s]%n", anulacionRes.getNacimiento());
                        System.out.format("Employee.Sueldo=[%s]%n",     anulacionRes.getSueldo());
                        System.out.format("Anulaci\u00f3n.Texto=[%s]%n", anulacionRes.getTexto());
                        break;
                    case "venta":
                        VentaReq ventaReq = new VentaReq();
                        ventaReq.setNombre(System.getProperty("nombre", "Jaime"));
                        ventaReq.setPaterno(System.getProperty("paterno", ""));
                        ventaReq.setMaterno(System.getProperty("materno", ""));
                        Message ventaReply = clientChannel.sendRequest("SAMPLESER.VENTA", new Message(ventaReq));
                        ClientException.throwOnError(ventaReply);
                        VentaRes ventaRes = ventaReply.getObject(VentaRes.class);
                        System.out.format("Employee.Id=[%s]%n",         ventaRes.getId());
                        System.out.format("Employee.Rut=[%s]%n",        ventaRes.getRut());
                        System.out.format("Employee.Nacimiento=[%s]%n", ventaRes.getNacimiento());
                        System.out.format("Employee.Sueldo=[%s]%n",     ventaRes.getSueldo());
                        break;
                    case "license":
                        // This request carries no body, only the service name.
                        Message licenseReply = clientChannel.sendRequest("SWITCH.LIC_EXP_DATE", null);
                        ClientException.throwOnError(licenseReply);
                        licenseReply.getText();
                        break;
                    case "decode": {
                        Message decodeMessage = new Message();
                        // getProperty with no default returns null when the property is unset, so
                        // a missing -Dencoded, -Dusername or -Dtype is passed to putText as null.
                        decodeMessage.putText("ENCODED",  System.getProperty("encoded"));
                        decodeMessage.putText("USERNAME", System.getProperty("username"));
                        decodeMessage.putText("TYPE",     System.getProperty("type"));
                        Message decodeReply = clientChannel.sendRequest("SAMPLESER.DECODE", decodeMessage);
                        ClientException.throwOnError(decodeReply);
                        System.out.format("Decoded=[%s]%n", decodeReply.getText());
                        break; }
                    case "delay": {
                        // Integer.getInteger reads the named system property as an int and returns
                        // the default when it is absent or not a valid integer.
                        int calls   = Integer.getInteger("calls",    1);
                        int delayMS = Integer.getInteger("delay", 1000);
                        Message delayMessage = new Message();
                        delayMessage.putInteger("delayMS", delayMS);
                        // Starting from minus the current time lets the later addition leave only
                        // the elapsed milliseconds. For example, a start at 1000 stores -1000, and
                        // adding an end time of 4000 gives 3000.
                        long elapsedTime = -System.currentTimeMillis();
                        for (int i = 0; i < calls; ++i)
                            ClientException.throwOnError(clientChannel.sendRequest("SAMPLESER.DELAY", delayMessage));
                        elapsedTime += System.currentTimeMillis();
                        // Guards against division by zero when calls is 0 or negative. Integer
                        // division truncates, so 3000 ms over 3 calls gives 1000, while 3001 ms
                        // over 2 calls gives 1500.
                        long callTime = (calls > 0) ? (elapsedTime / calls) : 0L;
                        System.out.format("calls=%d elapsedMS=%d callMS=%d%n", calls, elapsedTime, callTime);
                        break; }
                    case "replyKey":
                        final String replyKey         = System.getProperty("replyKey", "Key");
                        // The timeout comes from -Dtimeout, defaults to 0, and is passed as the
                        // third argument of sendRequest.
                        final int    replyKeyTimeout  = Integer.getInteger("timeout", 0);
                        Message      replyKeyRequest  = new Message();
                                     // Appending the current time in milliseconds makes the key
                                     // text differ between runs that use the same -DreplyKey.
                                     replyKeyRequest.putText("REPLY_KEY", replyKey+" ("+System.currentTimeMillis()+")");
                        Message      replyKeyResponse = clientChannel.sendRequest("SAMPLESER.REPLY_KEY", replyKeyRequest, replyKeyTimeout);
                        ClientException.throwOnError(replyKeyResponse);
                        System.out.format("Resultado replyText=[%s]%n", replyKeyResponse.getText()); break;
                    case "metaMail":
                        Message metaMsg = new Message();
                        metaMsg.putText ("sessionName", System.getProperty("sessionName", "default"));
                        metaMsg.putText ("subject",     System.getProperty("subject"    , "Mail subject"));
                        // setText fills the message body, while putText above adds named fields;
                        // the mail text travels as the body.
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
                        // readHexFile throws FileNotFoundException when the path is not a regular
                        // file, and NumberFormatException or IllegalArgumentException when the
                        // content is not valid hex.
                        byte[] fileBytes = HexFileUtil.readHexFile(System.getProperty("file", "posgtw-client-0200"));
                        // Here the raw byte array is passed to sendRequest directly instead of
                        // being wrapped in a Message.
                        Message socketReply = clientChannel.sendRequest("SAMPLESER.SOCKETTASK", fileBytes, Integer.getInteger("timeout", 0));
                        ClientException.throwOnError(socketReply);
                        byte[] result     = socketReply.getBytes();
                        // ISO-8859-1 maps each byte to exactly one char, so the printed text has
                        // result.length characters.
                        String resultText = HexFileUtil.bytesToText(result);
                        System.out.format("Resultado en bytes: %d:[%s]%n", result.length, resultText);
                        break;
                    case "sampleNet":
                        int textSize = Integer.getInteger("textSize", 250);
                        // The threshold is set before sending. The default text of 250 characters
                        // is longer than it, while a -DtextSize of 150 or less is not.
                        clientChannel.setCompressionThreshold(150);
                        StringBuilder sb = new StringBuilder(textSize);
                        for (int i = 0; i < textSize; ++i)
                            sb.append((char)('!' + (i % 95)));
                        Message helloRequest  = new Message();
                                helloRequest.setText(sb.toString());
                        Message helloResponse = clientChannel.sendRequest("SAMPLENET.HELLO", helloRequest);
                        ClientException.throwOnError(helloResponse);
                        String helloText      = helloResponse.getText();
                        System.out.format("sampleNet: repText=[%s]%n", helloText); break;
                    case "getImage":
                        String imageName = System.getProperty("image", "deHavilland DH-88 'Comet'");
                        Message imageRequest = new Message();
                        imageRequest.putText("name", imageName);
                        Message imageReply = clientChannel.sendRequest("SAMPLESER.GETIMAGE", imageRequest);
                        ClientException.throwOnError(imageReply);
                        // Only the ContentType label of the reply is printed; the image content
                        // itself is not read.
                        String contentType = imageReply.getLabel(Message.Label.ContentType);
                        System.out.format("ContentType=[%s]%n", contentType);
                        break;
                    case "httpReq":
                        HttpRequestReq   httpRequest  = new HttpRequestReq();
                        httpRequest.setNombre(System.getProperty("nombre", ""));
                        httpRequest.setPaterno(System.getProperty("paterno", ""));
                        httpRequest.setMaterno(System.getProperty("materno", ""));

                        // The HttpRequestReq object is passed straight to sendRequest, whereas the
                        // anulacion and venta actions wrap theirs in new Message.
                        Message httpReply    = clientChannel.sendRequest("SAMPLESER.HTTPREQUEST", httpRequest);
                        ClientException.throwOnError(httpReply);
                        HttpRequestRes   httpResponse = httpReply.getObject(HttpRequestRes.class);
                        List<HttpRequestEmp> listaEmpleados = httpResponse.getEmpleados();
                        // An empty employee list prints nothing.
                        for (HttpRequestEmp empleado : listaEmpleados) {
                            String nombre  = empleado.getNombre();
                            String paterno = empleado.getPaterno();
                            String materno = empleado.getMaterno();
                            System.out.format("nombre=[%s] paterno=[%s] materno=[%s]%n", nombre, paterno, materno);
                        }
                        break;
                    default:
                        // Thrown inside the try block, so the catch below reports it like any
                        // other failure.
                        throw new IllegalArgumentException("Invalid action: "+action);
                }
            }
        }
        catch(Throwable th) {
            // Catching Throwable means every failure, from connect, a request or a bad action, is
            // reported only as a printed stack trace.
            th.printStackTrace();
        }
    }
}
