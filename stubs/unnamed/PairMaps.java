// Stand-in for the Kotlin runtime's mapOf(vararg pairs) (an insertion-ordered map) and toMap (a copy).
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PairMaps {
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }
}
