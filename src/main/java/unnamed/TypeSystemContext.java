/*
 * One shared INSTANCE, and each newCheckerState call returns a separate empty HashSet, so two
 * walks never share visited types.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class TypeSystemContext {
    public static final TypeSystemContext INSTANCE = new TypeSystemContext();

    // The state of one supertype walk: the types already visited.
    public Set<SimpleType> newCheckerState() {
        return new HashSet<>();
    }
}
