/*
 * Runs the stresser's Main in-process against the switch from SwitchFixture, using a temporary
 * properties file of 3 threads sending 4 requests each, then checks the summary it prints on
 * stderr.
 */
package cl.pelnorex.sampleser.stresser;

import static org.junit.jupiter.api.Assertions.assertTrue;

import cl.pelnorex.sampleser.SwitchFixture;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The stresser sends SAMPLESER.DELAY from several threads and sums them up. */
class MainTest extends SwitchFixture {

    @BeforeAll
    static void startSwitch() throws Exception {
        sw = start();
    }

    @Test
    void summaryCountsTheSuccesses(@TempDir Path dir) throws Exception {
        Path props = dir.resolve("stresser.props");
        // 3 threads times 4 requests gives the total of Trans=12 checked below; the file is
        // written before Main reads it through props.file.
        Files.writeString(props, "tcp.server.uri=" + uri() + "\nthread.count=3\nthread.requests=4\nthread.wait.secs=30\n"
                + "tcp.read.timeout=5000\nhandlers=java.util.logging.ConsoleHandler\n.level=INFO\n");
        PrintStream err = System.err;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setProperty("props.file", props.toString());
        // Both properties are JVM-wide, so they are cleared in finally along with restoring
        // stderr.
        System.setProperty("delay", "20");
        try (PrintStream print = new PrintStream(buf, true)) {
            System.setErr(print);
            Main.main(new String[0]);
        } finally {
            System.setErr(err);
            System.clearProperty("props.file");
            System.clearProperty("delay");
        }
        String out = buf.toString();
        // Rows for threads 1 and 3 must start with their number and then 4;4;0;0; the leading
        // newline keeps "1;" from matching inside a longer number such as 11.
        assertTrue(out.contains("\n1;4;4;0;0;") && out.contains("\n3;4;4;0;0;"), out);
        assertTrue(out.contains("Trans=12 "), out);
    }
}
