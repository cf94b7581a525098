// Stand-in for the Kotlin runtime's null-safe equality (Intrinsics.areEqual).
package unnamed;

public final class Objects2 {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
