// Stand-in for the Kotlin runtime's failure of a `when` that matched no branch.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Branches {
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
