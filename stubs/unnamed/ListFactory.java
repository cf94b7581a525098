// Stand-in for the Kotlin runtime's listOf(vararg): a fixed-size list over the array.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListFactory {
    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }
}
