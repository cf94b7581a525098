// Stand-in for the Kotlin runtime's buildList: a builder, then the read-only list it built.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListSupport {
    public static StringList newBuilder() {
        return new StringList();
    }

    public static List build(StringList builder) {
        return Collections.unmodifiableList(builder.items);
    }
}
