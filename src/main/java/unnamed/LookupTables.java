/*
 * Holds one shared ConcurrentHashMap that Kotlin's lazy creates on first access, so many threads
 * can read and write it at once.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LookupTables {
    // Made on first use.
    public static final Lazy lazyMap = LazyKt.lazy(ConcurrentHashMap::new);
}
