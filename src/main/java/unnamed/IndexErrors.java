/*
 * unknownIndex always throws IndexOutOfBoundsException naming the index; it never returns.
 */
package unnamed;

public final class IndexErrors {
    public static void unknownIndex(String index) {
        throw new IndexOutOfBoundsException("Unknown property index " + index);
    }
}
