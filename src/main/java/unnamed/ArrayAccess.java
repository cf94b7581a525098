package unnamed;

import java.util.NoSuchElementException;

public final class ArrayAccess {
    public static Object firstElement(Object[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[0];
    }
}
