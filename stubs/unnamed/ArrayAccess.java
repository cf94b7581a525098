// Stand-in for the Kotlin runtime's array getOrNull.
package unnamed;

public final class ArrayAccess {
    public static Object getOrNull(int index, Object[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }
}
