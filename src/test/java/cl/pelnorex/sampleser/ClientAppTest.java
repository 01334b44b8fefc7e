/*
 * Runs ClientApp actions in-process against a switch started once for the class, and checks its
 * printed output for the expected success text or for the status and message of each refusal.
 */
package cl.pelnorex.sampleser;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** ClientApp actions answered by ServerApp and the stand-ins on the switch. */
class ClientAppTest extends SwitchFixture {

    @BeforeAll
    static void startSwitch() throws Exception {
        // sw is the shared static that the @AfterAll of SwitchFixture closes, so every subclass
        // must assign it here.
        sw = start();
    }

    private static void assertPrinted(String expected, String output) {
        assertTrue(output.contains(expected), "expected " + expected + " in " + output);
    }

    @Test
    void delayRunsEveryCall() {
        String out = client("action=delay", "calls=3", "delay=100");
        // Pulls the digits after elapsedMS= out of the whole output, using (?s) so the match spans
        // lines. Three calls of 100 ms each reach 300 ms only if the delays do not overlap.
        long elapsed = Long.parseLong(out.replaceAll("(?s).*elapsedMS=(\\d+).*", "$1"));
        // The trailing space in "calls=3 " stops a count such as 30 from matching.
        assertTrue(out.contains("calls=3 ") && elapsed >= 300, out);
    }

    @Test
    void decodeAndItsEmptyField() {
        assertPrinted("Decoded=[secreto]", client("action=decode", "encoded=c2VjcmV0bw==", "username=jaime", "type=base64"));
        // An empty encoded value and an unknown type each give their own error text rather than a
        // decoded value.
        assertPrinted("encoded is null or empty", client("action=decode", "encoded=", "username=jaime", "type=base64"));
        assertPrinted("Error 400: Unknown password type", client("action=decode", "encoded=eA==", "username=jaime", "type=rot13"));
    }

    @Test
    void getImageByNameByRoleAndItsErrors() {
        assertPrinted("ContentType=[application/octet-stream]", client("action=getImage"));
        // With image set empty, the name decides: ADMINCLI and SAMPLECLI get a PNG, GUEST gets
        // 400.
        assertPrinted("ContentType=[image/png]", client("action=getImage", "image=", "name=ADMINCLI"));
        assertPrinted("ContentType=[image/png]", client("action=getImage", "image=", "name=SAMPLECLI"));
        assertPrinted("Error 400: Missing image name", client("action=getImage", "image=", "name=GUEST"));
        // A name that climbs out with ../ is refused with 400; a plain name with no file behind it
        // gives 404.
        assertPrinted("Error 400: Invalid image name", client("action=getImage", "image=../pom.xml"));
        assertPrinted("Error 404: File does no exist", client("action=getImage", "image=missing.png"));
    }

    @Test
    void licenseIsRefused() {
        assertPrinted("ClientException: Error 403", client("action=license"));
    }

    @Test
    void sampleNetGreetsTheDeflatedText() {
        String out = client("action=sampleNet", "textSize=300");
        StringBuilder sent = new StringBuilder();
        // Rebuilds the sent text: 300 characters cycling through the 95 codes from '!' onward, so
        // i=0 gives '!' and i=95 starts over; the reply must echo it after "Hello ".
        for (int i = 0; i < 300; ++i) sent.append((char) ('!' + (i % 95)));
        assertPrinted("sampleNet: repText=[Hello " + sent + "]", out);
    }

    @Test
    void invalidAction() {
        // With no action property set, ClientApp reports the action as ?.
        assertPrinted("IllegalArgumentException: Invalid action: ?", client());
    }
}
