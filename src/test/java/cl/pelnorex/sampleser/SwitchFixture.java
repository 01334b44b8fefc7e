/*
 * Base for the switch test classes: each subclass assigns the shared static sw in its @BeforeAll,
 * and the @AfterAll here closes it. start loads sampleser-app.props, takes a free port, applies
 * overrides and attaches a log capture. client runs ClientApp in-process with system properties,
 * request sends one message over a fresh channel, and awaitLog polls the captured log lines.
 */
package cl.pelnorex.sampleser;

import static org.junit.jupiter.api.Assertions.assertTrue;

import cl.netswitch.lib.client.ClientChannel;
import cl.netswitch.lib.message.Message;
import cl.netswitch.lib.server.Switch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterAll;

/**
 * Starts the switch stand-in with ServerApp from sampleser-app.props, as its start command does,
 * on a free port, and speaks to it through ClientApp or ClientChannel.
 */
public abstract class SwitchFixture {
    protected static Switch sw;
    /**
     * A thread-safe list because switch threads publish log records while test threads read them;
     * it is never cleared, so lines from earlier tests in the JVM stay visible.
     */
    protected static final List<String> logs = new CopyOnWriteArrayList<>();
    private static final Handler capture = new Handler() {
        @Override
        public void publish(LogRecord rec) {
            // Stores the raw message without applying its parameters, so awaitLog matches the text
            // as logged before any {0} substitution.
            logs.add(rec.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    /** Starts a switch with settings (key, value, ...) over those of sampleser-app.props. */
    protected static Switch start(String... settings) throws Exception {
        Properties props = Switch.loadProperties(new File("sampleser-app.props"));
        // Port 0 lets the OS pick a free port; uri() later reads the real one through getPort.
        props.setProperty("tcp.server.uri", "sec://localhost:0");
        // Settings come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < settings.length; i += 2)
            props.setProperty(settings[i], settings[i + 1]);
        // Removing before adding keeps a single capture handler on the logger when start runs more
        // than once, so each record is stored once.
        Logger.getLogger("SAMPLESER").removeHandler(capture);
        Logger.getLogger("SAMPLESER").addHandler(capture);
        return Switch.start(props);
    }

    @AfterAll
    static void stopSwitch() {
        // Closes only the switch in sw; switches started elsewhere, as in rsumbCreatedInCode,
        // close themselves.
        sw.close();
    }

    protected static String uri() {
        return "sec://localhost:" + sw.getPort();
    }

    /** Runs ClientApp with the system properties (name=value, ...); returns what it printed. */
    protected static String client(String... properties) {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Set first, so ClientApp reaches the switch started for the current class.
        System.setProperty("uri", uri());
        // Each name=value splits at the first '=', so "encoded=" sets an empty value and
        // "encoded=c2VjcmV0bw==" keeps both trailing '=' in the value.
        for (String p : properties) System.setProperty(p.substring(0, p.indexOf('=')), p.substring(p.indexOf('=') + 1));
        try (PrintStream print = new PrintStream(buf, true)) {
            System.setOut(print);
            // Both streams go to one buffer, so the errors ClientApp prints are matched too.
            System.setErr(print);
            ClientApp.main(new String[0]);
        } finally {
            System.setOut(out);
            System.setErr(err);
            // Only the given properties are cleared; uri stays set until the next call overwrites
            // it.
            for (String p : properties) System.clearProperty(p.substring(0, p.indexOf('=')));
        }
        return buf.toString();
    }

    protected static Message request(String service, Serializable request) throws Exception {
        try (ClientChannel channel = new ClientChannel()) {
            channel.connect("SAMPLECLI", uri());
            // Each request gets a 10000 ms limit, and the channel is closed once the reply is
            // back.
            return channel.sendRequest(service, request, 10000);
        }
    }

    /** Waits up to 5 s for a log line of the SAMPLESER channel that contains text. */
    protected static void awaitLog(String text) throws InterruptedException {
        // Up to 50 checks 100 ms apart, stopping early on a match.
        for (int i = 0; i < 50 && logs.stream().noneMatch(l -> l.contains(text)); i++) Thread.sleep(100);
        assertTrue(logs.stream().anyMatch(l -> l.contains(text)), "no log line with " + text + " in " + logs);
    }
}
