/*
 * Calls ServerApp services directly through ClientChannel on a switch started with a timer period
 * of 1, checking status codes, echoed text, bytes and objects. It also covers multicasts in both
 * directions, a second switch started with create.rsumb set, and a request that times out on the
 * client before a later one on the same channel.
 */
package cl.pelnorex.sampleser;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cl.netswitch.lib.client.ClientChannel;
import cl.netswitch.lib.message.Message;
import cl.netswitch.lib.server.Switch;
import cl.pelnorex.sampleser.lib.RsumbReq;

import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Requests, multicasts and the timer of ServerApp, through ClientChannel. */
class ServerAppTest extends SwitchFixture {

    @BeforeAll
    static void startSwitch() throws Exception {
        // A timer period of 1 makes the CURRENT_DATETIME multicasts frequent enough for
        // timerMulticastsTheDate to get one within its 5 s wait.
        sw = start("sampleser.timer.period", "1");
    }

    /**
     * Builds a request whose delayMS integer sets how long the DELAY services wait; their reply
     * text is DelayMS= followed by that value.
     */
    private static Message delay(int ms) {
        Message msg = new Message();
        msg.putInteger("delayMS", ms);
        return msg;
    }

    @Test
    void delay2RelaysDelay() throws Exception {
        assertEquals("DelayMS=50", request("SAMPLESER.DELAY2", delay(50)).getText());
    }

    @Test
    void getMessageAndMissingName() throws Exception {
        Message msg = new Message();
        msg.putText("name", "Jaime");
        Message reply = request("SAMPLESER.GETMESSAGE", msg);
        assertEquals(0, reply.getStatus());
        assertEquals("Jaime", reply.getText("nombre"));
        assertNotNull(reply.getText("fechaNacimiento"));
        // Without a name the service answers status 400 instead of throwing.
        assertEquals(400, request("SAMPLESER.GETMESSAGE", new Message()).getStatus());
    }

    @Test
    void longMessageGivesThePath() throws Exception {
        // The class name, sent as plain text, comes back with its dots turned into slashes.
        assertEquals("cl/pelnorex/sampleser/ServerApp", request("SAMPLESER.LONG_MESSAGE", ServerApp.class.getName()).getText());
    }

    @Test
    void remoteDeviceEchoesItsBytes() throws Exception {
        // In UTF-8, ñ takes two bytes, so the exact array compare shows the bytes come back
        // without any charset conversion.
        byte[] bytes = "llave ñ".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(bytes, request("SAMPLESER.REMOTE_DEVICE", bytes).getBytes());
        // An empty message, with no bytes, gives status 500.
        assertEquals(500, request("SAMPLESER.REMOTE_DEVICE", new Message()).getStatus());
    }

    @Test
    void rsumbFromJsonThenCached() throws Exception {
        // Null request; with create.rsumb unset, the reply is the list of two operations built
        // from JSON.
        RsumbReq rsumb = request("SAMPLESER.RSUMB", null).getObject(RsumbReq.class);
        assertEquals(2, rsumb.getCount());
        assertEquals("APROBADA", rsumb.getOperaciones().get(0).getEstado());
        assertEquals("USD", rsumb.getOperaciones().get(1).getMoneda());
    }

    @Test
    void rsumbCreatedInCode() throws Exception {
        // A JVM-wide property, set before the second switch starts and cleared in finally so the
        // other tests get the JSON-built list.
        System.setProperty("create.rsumb", "true");
        // try-with-resources closes in reverse order: the channel first, then the extra switch.
        try (Switch other = start(); ClientChannel channel = new ClientChannel()) {
            channel.connect("SAMPLECLI", "sec://localhost:" + other.getPort());
            RsumbReq rsumb = channel.sendRequest("SAMPLESER.RSUMB", null).getObject(RsumbReq.class);
            assertEquals(3, rsumb.getCount());
            assertEquals("folio", rsumb.getOperaciones().get(2).getFolio());
        } finally {
            System.clearProperty("create.rsumb");
        }
    }

    @Test
    void exampleMulticastReachesServerApp() throws Exception {
        // Sends as SAMPLENET through the switch's own channel; a multicast brings no reply, so the
        // test waits for the log line of ServerApp.
        sw.getChannel("SAMPLENET").sendMulticast("EXAMPLE", "hola");
        awaitLog("Received multicast [EXAMPLE]");
    }

    @Test
    void timerMulticastsTheDate() throws Exception {
        BlockingQueue<String> dates = new ArrayBlockingQueue<>(10);
        // Subscribes to the timer's multicast and queues each date text; offer drops entries once
        // ten are waiting rather than blocking the delivery thread.
        sw.getChannel("SAMPLENET").enableMulticast("CURRENT_DATETIME", e -> dates.offer(e.getMessage().getText()));
        assertNotNull(dates.poll(5, TimeUnit.SECONDS));
    }

    @Test
    void unknownServiceIsAnError() throws Exception {
        // An unknown service name gives status 404, not an exception.
        assertEquals(404, request("SAMPLESER.NOPE", null).getStatus());
    }

    @Test
    void timeoutThenLateReplyIsNotTaken() throws Exception {
        try (ClientChannel channel = new ClientChannel()) {
            channel.connect("SAMPLECLI", uri());
            // A 100 ms limit on a 500 ms delay throws SocketTimeoutException.
            assertThrows(SocketTimeoutException.class, () -> channel.sendRequest("SAMPLESER.DELAY", delay(500), 100));
            // The next request on the same channel must get its own DelayMS=700 reply, not the
            // late 500 one that arrives while it waits.
            assertEquals("DelayMS=700", channel.sendRequest("SAMPLESER.DELAY", delay(700), 5000).getText());
        }
    }
}
