/*
 * Reads stresser settings from a properties file once, with a default for every missing key, and
 * exposes them through getters that Main and every StresserThread read. It also owns a
 * CountDownLatch sized to the thread count. Each thread calls countDownThread once when it ends,
 * and Main blocks in awaitThreads until the count reaches zero or the wait time expires.
 */
package cl.pelnorex.sampleser.stresser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stresser parameters read from a properties file, plus the latch that tracks thread termination.
 */
final class StresserConfig {

    private final String serverUri;
    private final int readTimeout;
    private final boolean keepAlive;
    private final boolean tcpNoDelay;

    private final int threadCount;
    private final int requestsPerThread;
    private final int pauseMs;
    private final long waitSecs;

    private final boolean traceMessages;

    private final CountDownLatch doneLatch;

    StresserConfig( final File propertiesFile ) throws IOException {
        if ( propertiesFile == null ) {
            throw new NullPointerException ( "properties file is null" );
        }
        final Properties props = loadProperties ( propertiesFile );

        serverUri = props.getProperty ( "tcp.server.uri", "sec://localhost:20101" );
        // A non-numeric value throws NumberFormatException from the constructor. Negative values
        // are raised to 0, and the result is passed unchanged to every sendRequest call.
        readTimeout = Math.max ( Integer.parseInt ( props.getProperty ( "tcp.read.timeout", "0" ) ), 0 );
        keepAlive = Boolean.parseBoolean ( props.getProperty ( "tcp.keep.alive", "false" ) );
        tcpNoDelay = Boolean.parseBoolean ( props.getProperty ( "tcp.no.delay", "true" ) );

        // At least one thread always runs, so thread.count=-5 becomes 1. Requests per thread may
        // be 0, which leaves each thread with an empty loop.
        threadCount = Math.max ( Integer.parseInt ( props.getProperty ( "thread.count", "1" ) ), 1 );
        requestsPerThread = Math.max ( Integer.parseInt ( props.getProperty ( "thread.requests", "0" ) ), 0 );
        pauseMs = Math.max ( Integer.parseInt ( props.getProperty ( "thread.pause.ms", "0" ) ), 0 );
        waitSecs = Math.max ( Long.parseLong ( props.getProperty ( "thread.wait.secs", "0" ) ), 0 );

        traceMessages = Boolean.parseBoolean ( props.getProperty ( "trace.messages", "false" ) );

        // The count must equal the number of threads started; otherwise awaitThreads waits for
        // countdowns that never come or returns early.
        doneLatch = new CountDownLatch ( threadCount );
    }

    final String getServerUri() {
        return serverUri;
    }

    public final int getReadTimeout() {
        return readTimeout;
    }

    final boolean isKeepAlive() {
        return keepAlive;
    }

    final boolean isTcpNoDelay() {
        return tcpNoDelay;
    }

    final int getThreadCount() {
        return threadCount;
    }

    final int getRequestsPerThread() {
        return requestsPerThread;
    }

    final void pauseBetweenRequests() throws InterruptedException {
        if ( pauseMs > 0 ) {
            Thread.sleep ( pauseMs );
        }
    }

    final void countDownThread() {
        doneLatch.countDown ();
    }

    final boolean awaitThreads() throws Exception {
        // With waitSecs 0, the default, this returns at once, and it is true only if every thread
        // has already counted down.
        return doneLatch.await ( waitSecs, TimeUnit.SECONDS );
    }

    // Unreadable or missing files yield empty properties
    private static Properties loadProperties( final File propertiesFile ) throws IOException {
        final Properties props = new Properties ();
        if ( propertiesFile != null && propertiesFile.canRead () ) {
            try ( FileInputStream fis = new FileInputStream ( propertiesFile ) ) {
                props.load ( fis );
            }
        }
        return props;
    }
}
