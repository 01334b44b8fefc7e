/*
 * Stand-in for the message switch library (cl.netswitch.lib), which is outside code that can't be
 * had here: set-up of java.util.logging.
 */
package cl.netswitch.lib.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class Logging {
    private Logging() {
    }

    /** Configures java.util.logging from the properties file, when it can be read. */
    public static void initialize(File propsFile) throws IOException {
        if (!propsFile.canRead()) return;
        try (InputStream in = new FileInputStream(propsFile)) {
            LogManager.getLogManager().readConfiguration(in);
        }
    }

    /** Gives the root handlers a one-line format: time, level, logger, message. */
    public static void changeDefaultFormatters() {
        Formatter oneLine = new Formatter() {
            @Override
            public String format(LogRecord rec) {
                StringWriter out = new StringWriter();
                out.write(String.format("%1$tF %1$tT.%1$tL %2$s [%3$s] %4$s%n", rec.getMillis(), rec.getLevel(),
                        rec.getLoggerName(), formatMessage(rec)));
                if (rec.getThrown() != null) rec.getThrown().printStackTrace(new PrintWriter(out));
                return out.toString();
            }
        };
        for (Handler handler : Logger.getLogger("").getHandlers())
            handler.setFormatter(oneLine);
    }
}
