/*
 * Keeps the Choreographer of the constructing thread, which must have a Looper or getInstance
 * throws.
 */
package unnamed;

import android.view.Choreographer;

public class FrameScheduler {
    public final Object choreographer = Choreographer.getInstance();
}
