// Stand-in for the Kotlin runtime's array getOrNull and first.
package unnamed;

import java.util.NoSuchElementException;

public final class ArrayAccess {
    public static Object getOrNull(int index, Object[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    public static Object firstElement(Object[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[0];
    }
}
