/*
 * Each worker opens its own client channel to the configured server and sends the same
 * SAMPLESER.DELAY request the configured number of times. For each request it records whether it
 * succeeded, returned an error status or timed out, along with its elapsed time. The counters are
 * plain fields written only by this thread and read by Main after the config's latch is released.
 * The thread is a daemon, so it does not keep the JVM alive after main returns.
 */
package cl.pelnorex.sampleser.stresser;

import cl.netswitch.lib.client.ClientChannel;
import cl.netswitch.lib.message.Message;

import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thread that sends delay requests to the server and keeps timing statistics.
 */
final class StresserThread extends Thread {

    private final Logger log;

    private final StresserConfig config;
    private final int threadId;

    private int requestCount;
    private int successCount;
    private int errorCount;
    private int timeoutCount;
    private long totalTime;
    private long maxTime;
    private long minTime;

    StresserThread( final StresserConfig config, final int threadId ) {
        if ( config == null ) {
            throw new NullPointerException ( "thread parameters is null" );
        }
        this.config = config;
        this.threadId = threadId;
        setName ( "Sample Stresser Thread " + threadId );
        setDaemon ( true );

        log = Logger.getLogger ( "thread." + threadId );
    }

    final int getRequestCount() {
        return requestCount;
    }

    final int getSuccessCount() {
        return successCount;
    }

    final int getErrorCount() {
        return errorCount;
    }

    final int getTimeoutCount() {
        return timeoutCount;
    }

    final long getTotalTime() {
        return totalTime;
    }

    final long getMaxTime() {
        return maxTime;
    }

    final long getMinTime() {
        return minTime;
    }

    /**
     * Returns -1 when no request was made, so a zero count never divides. The average covers all
     * outcomes, including errors and timeouts.
     */
    final double getAverageTime() {
        return ( requestCount == 0 ) ? -1 : ( ( double ) totalTime ) / requestCount;
    }

    @Override
    @SuppressWarnings("SleepWhileInLoop")
    public final void run() {
        try {

            // Connect client channel
            try ( ClientChannel channel = new ClientChannel () ) {
                channel.setSoKeepAlive ( config.isKeepAlive () );
                channel.setTcpNoDelay ( config.isTcpNoDelay () );
                channel.connect ( "STRESSER" + threadId, config.getServerUri () );

                // Execute chain
                int delayMS = Integer.getInteger ( "delay", 1000 );
                Message req = new Message ();
                req.putInteger ( "delayMS", delayMS );

                int timeout = config.getReadTimeout ();
                int repeat = config.getRequestsPerThread ();
                for ( int it = 0; it < repeat; it++ ) {

                    // Execute request an get result: 0 success, 1 error, 2 timeout
                    long begin = System.currentTimeMillis ();
                    int status = 0;
                    try {
                        Message res = channel.sendRequest ( "SAMPLESER.DELAY", req, timeout );
                        if ( res.getStatus () != 0 ) {
                            status = 1;
                        }
                    } catch ( SocketTimeoutException toe ) {
                        status = 2;
                    }
                    long elapsed = System.currentTimeMillis () - begin;

                    // Register summary info
                    ++requestCount;
                    switch ( status ) {
                        case 0:
                            ++successCount;
                            break;
                        case 1:
                            ++errorCount;
                            break;
                        default:
                            ++timeoutCount;
                            break;
                    }
                    totalTime += elapsed;
                    // The first request sets both minTime and maxTime, so later values are never
                    // compared against the initial zero.
                    if ( requestCount <= 1 ) {
                        minTime = elapsed;
                        maxTime = elapsed;
                    } else {
                        if ( minTime > elapsed ) {
                            minTime = elapsed;
                        }
                        if ( maxTime < elapsed ) {
                            maxTime = elapsed;
                        }
                    }

                    // Pause
                    config.pauseBetweenRequests ();
                }
            }

        } catch ( Throwable thr ) {
            log.log ( Level.SEVERE, "Error while executing thread", thr );

        } finally {
            // Runs on every exit path, including connection failures, so Main's wait is released
            // even when a thread dies early.
            config.countDownThread ();
        }
    }
}
