package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PairMaps {
    // An insertion-ordered map of the pairs; values may be null.
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
