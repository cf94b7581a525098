// Stand-in for the Kotlin runtime's mapCapacity: a hash map size that holds the count unresized.
package unnamed;

import kotlin.collections.MapsKt;

public final class MapSizing {
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
