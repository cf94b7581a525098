// Stand-in for the Kotlin runtime's empty map.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class NoEntries {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
