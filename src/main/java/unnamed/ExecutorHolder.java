/*
 * An Executor that runs each task at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor immediate = Runnable::run;
}
