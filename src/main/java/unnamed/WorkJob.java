/*
 * A unit of work that can be cancelled, taking a CancellationException as its cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface WorkJob {
    void cancel(CancellationException cause);
}
