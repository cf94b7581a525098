// Stand-in for the Kotlin runtime's empty set.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptyCollections {
    public static final Set EMPTY_SET = SetsKt.emptySet();
}
