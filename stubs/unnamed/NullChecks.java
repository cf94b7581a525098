// Stand-in for the Kotlin runtime's requireNotNull failure.
package unnamed;

public final class NullChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
