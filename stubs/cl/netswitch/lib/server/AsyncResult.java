/*
 * Stand-in for the message switch library (cl.netswitch.lib), which is outside code that can't be
 * had here: only the members this project calls, written from their callers.
 */
package cl.netswitch.lib.server;

/** The value of an AsyncTask, or its failure. */
public final class AsyncResult {
    private final Object value;
    private final Exception failure;

    AsyncResult(Object value, Exception failure) {
        this.value = value;
        this.failure = failure;
    }

    /** Throws what the task threw. */
    public Object getValue() throws Exception {
        if (failure != null) throw failure;
        return value;
    }
}
