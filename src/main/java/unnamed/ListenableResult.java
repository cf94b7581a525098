/*
 * One method; each listener is paired with the executor it runs on.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A pending result that runs its listeners on their executors once it is done. */
public interface ListenableResult {
    void addListener(Runnable listener, Executor executor);
}
