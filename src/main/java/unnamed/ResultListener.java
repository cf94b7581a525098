/*
 * A Runnable that reports a finished task. When the shared abandoned flag is set, it calls the
 * error sink; otherwise it calls the result sink, provided the shared delivered flag was still
 * false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Runs when a task is done: tells the result sink once (delivered), or the error sink if the task was given up (abandoned). */
public final class ResultListener implements Runnable {
    private final ResultSink sink;
    private final AtomicBoolean delivered;
    private final ErrorSink errors;
    private final AtomicBoolean abandoned;

    public ResultListener(ResultSink sink, AtomicBoolean delivered, ErrorSink errors, AtomicBoolean abandoned) {
        this.sink = sink;
        this.delivered = delivered;
        this.errors = errors;
        this.abandoned = abandoned;
    }

    @Override
    public void run() {
        if (abandoned.get()) {
            errors.onError();
        } else if (delivered.compareAndSet(false, true)) {
            sink.onResult();
        }
    }
}
