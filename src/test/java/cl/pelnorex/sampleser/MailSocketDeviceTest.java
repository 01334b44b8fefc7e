/*
 * Sends mail, drives a socket connector and checks device replies against a switch whose mail port
 * points at an in-process GreenMail SMTP server and whose posdev connector points at a PosDevice
 * socket on a free port. The socket test closes that socket midway to provoke the connect error,
 * and awaitLog checks what only shows in the server log.
 */
package cl.pelnorex.sampleser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cl.netswitch.lib.message.Message;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

import java.net.ServerSocket;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import posdev.PosDevice;

/** SENDMAIL, metaMail, SOCKETTASK through the posdev stand-in, and REPLY_KEY through the device TESTDEV. */
class MailSocketDeviceTest extends SwitchFixture {

    /**
     * ServerSetupTest.SMTP gives the fixed test port that switch.mail.port is set to below.
     */
    @RegisterExtension
    static final GreenMailExtension smtp = new GreenMailExtension(ServerSetupTest.SMTP);

    private static ServerSocket posdev;

    @BeforeAll
    static void startSwitch() throws Exception {
        // Port 0 lets the OS pick a free port; the real port number is then passed to the switch
        // as the posdev connector address.
        posdev = PosDevice.start(0);
        // Overrides come as key, value pairs over sampleser-app.props.
        sw = start("switch.mail.port", String.valueOf(ServerSetupTest.SMTP.getPort()),
                "switch.connector.posdev", "localhost:" + posdev.getLocalPort());
    }

    @AfterAll
    static void stopPosdev() throws Exception {
        posdev.close();
    }

    @Test
    void sendMailArrives() throws Exception {
        String out = client("action=sendMail", "subject=Cierre", "text=Cuadratura del dia");
        assertTrue(out.contains("Resultado: [Mail send OK]"), out);
        // The recipient operator@localhost is not given by the client call, so it comes from the
        // server side.
        MimeMessage mail = smtp.getReceivedMessages()[0];
        assertEquals("Cierre", mail.getSubject());
        assertEquals("Cuadratura del dia", GreenMailUtil.getBody(mail));
        assertEquals("operator@localhost", mail.getAllRecipients()[0].toString());
    }

    @Test
    void metaMailArrives() {
        String out = client("action=metaMail", "subject=Meta");
        assertTrue(out.contains("Resultado: [Mail sent: Meta]"), out);
        assertEquals("Mail body text", GreenMailUtil.getBody(smtp.getReceivedMessages()[0]));
    }

    @Test
    void socketTaskBytesComeBackAndConnectErrorWhenDown() throws Exception {
        String out = client("action=socketTask");
        // The expected value is the reply of posdev, shown as its byte count, 26, then its text.
        assertTrue(out.contains("Resultado en bytes: 26:[02000000000010000012182359]"), out);
        // A file property naming no file gives FileNotFoundException with that name.
        assertTrue(client("action=socketTask", "file=no-such-file").contains("FileNotFoundException: File not found: no-such-file"));
        // Closing the posdev socket makes the next connection attempt fail, giving status 500 and
        // a CONNECT_ERROR log line.
        posdev.close();
        out = client("action=socketTask");
        assertTrue(out.contains("Error 500: Cannot connect to posdev"), out);
        // The log line is awaited because it may be written after the client already has its
        // reply.
        awaitLog("ConnectError=[CONNECT_ERROR] Connector=[posdev,socket] Messages=[java.net.ConnectException");
    }

    @Test
    void replyKeyComesBackThroughTestdev() {
        String out = client("action=replyKey", "replyKey=Clave", "timeout=5000");
        // The reply echoes the key followed by a number in parentheses; the regex accepts any
        // digits there.
        assertTrue(out.matches("(?s)Resultado replyText=\\[Clave \\(\\d+\\)\\].*"), out);
    }

    @Test
    void replyDeviceForAKeyNobodyWaitsFor() throws Exception {
        // Sends raw bytes as a reply for a key no request waits for; the service still answers
        // status 0, and the unmatched key only shows in the log.
        Message reply = request("SAMPLESER.REPLY_DEVICE", "sin espera".getBytes());
        assertEquals(0, reply.getStatus());
        awaitLog("REPLY_DEVICE: reply timeout: replyKey=[sin espera]");
    }
}
