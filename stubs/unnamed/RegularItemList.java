// Stand-in for Play Billing's bundled array-backed list: its empty instance.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class RegularItemList {
    public static final List EMPTY = Collections.emptyList();
}
