package unnamed;

import java.util.Collection;

public final class CollectionHelpers {
    // The size when known, else a default capacity of 10.
    public static int sizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
