/*
 * A process-wide static map, lock object and counter, shared by every caller.
 */
package unnamed;

import java.util.HashMap;

public final class SharedCache {
    public static final Object lock = new Object();
    public static final HashMap entries = new HashMap();
    public static int count;
}
