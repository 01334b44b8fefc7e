/*
 * Runs a load test from a properties file. It starts the configured number of StresserThread
 * workers, which share one StresserConfig, and waits on the config's latch for them to finish. It
 * then logs one semicolon-separated row of statistics per thread, followed by overall totals.
 * Thread ids start at 1 and match the row numbers, and any throwable aborts the run with exit
 * status 1.
 */
package cl.pelnorex.sampleser.stresser;

import cl.netswitch.lib.util.Logging;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stresser test driver.
 */
public final class Main {

    private final StresserConfig config;
    private static Logger log = Logger.getLogger ( Main.class.getName () );

    private Main( final File propertiesFile ) throws IOException {
        config = new StresserConfig ( propertiesFile );
    }

    public static void main( final String[] args ) {
        try {

            // Read properties and initialize logging
            final String propsFileName = System.getProperty ( "props.file", "sampleser-app.props" );
            File propsFile = new File ( propsFileName );
            Logging.initialize ( propsFile );
            Logging.changeDefaultFormatters ();

            Main mainObj = new Main ( propsFile );
            // Timing starts just before the threads are created, so the elapsed figure covers the
            // whole run, including connection setup.
            long elapsed = System.currentTimeMillis ();

            // Execute threads
            int threadCount = mainObj.config.getThreadCount ();
            List<StresserThread> threads = new ArrayList<> ( threadCount );
            for ( int it = 1; it <= threadCount; it++ ) {
                StresserThread thread = new StresserThread ( mainObj.config, it );
                threads.add ( thread );
                thread.start ();
            }

            // Wait threads termination
            if ( !mainObj.config.awaitThreads () ) {
                log.severe ( "Timeout while waiting for threads to terminate" );
            }
            elapsed = System.currentTimeMillis () - elapsed;

            // Print thread summary
            StringBuilder nfo = new StringBuilder ( 256 );
            nfo.append ( "\nthread" );
            nfo.append ( ";requests" );
            nfo.append ( ";success" );
            nfo.append ( ";error" );
            nfo.append ( ";timeout" );
            nfo.append ( ";totTime" );
            nfo.append ( ";minTime" );
            nfo.append ( ";maxTime" );
            nfo.append ( ";avgTime" );
            int transactions = 0;
            int th = 0;
            NumberFormat avgFormat = NumberFormat.getInstance ();
            for ( StresserThread thread : threads ) {
                ++th;
                // Only successful requests count as transactions in the totals below.
                int threadTrs = thread.getSuccessCount ();
                transactions += threadTrs;
                nfo.append ( '\n' ).append ( th );
                nfo.append ( ';' ).append ( thread.getRequestCount () );
                nfo.append ( ';' ).append ( threadTrs );
                nfo.append ( ';' ).append ( thread.getErrorCount () );
                nfo.append ( ';' ).append ( thread.getTimeoutCount () );
                nfo.append ( ';' ).append ( thread.getTotalTime () );
                nfo.append ( ';' ).append ( thread.getMinTime () );
                nfo.append ( ';' ).append ( thread.getMaxTime () );
                nfo.append ( ';' ).append ( avgFormat.format ( thread.getAverageTime () ) );
            }

            // Summary
            double tps = 0;
            // Example: 500 successful transactions in 10000 ms give elapsedSecs 10.0, TPS 50.0 and
            // an average of 20.0 ms. The guards leave both values at 0 when no time elapsed or
            // nothing succeeded.
            double elapsedSecs = ( double ) elapsed / 1000;
            if ( elapsedSecs > 0.0 ) {
                tps = ( double ) transactions / elapsedSecs;
            }
            double avgTime = 0;
            if ( transactions > 0 ) {
                // This is wall-clock time per successful transaction across all threads, not the
                // per-request latency shown in each row.
                avgTime = ( double ) elapsed / transactions;
            }
            nfo.append ( "\nTrans=" ).append ( transactions );
            nfo.append ( " elapsed=" ).append ( elapsed ).append ( "ms" );
            nfo.append ( " average=" ).append ( avgTime ).append ( "ms" );
            nfo.append ( " TPS=" ).append ( tps );

            log.info ( nfo.toString () );

        } catch ( Throwable thr ) {
            log.log ( Level.SEVERE, "Abnormal program termination", thr );
            System.exit ( 1 );
        }
    }
}
