// Stand-in for the Kotlin runtime's Array.filterNotNull (minified name).
package unnamed;

import java.util.ArrayList;

public final class bi {
    public static <T> ArrayList<T> O(T[] items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
