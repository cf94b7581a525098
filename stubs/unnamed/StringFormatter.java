// Stand-in for the Kotlin compiler's string template: prefix, value, suffix.
package unnamed;

public final class StringFormatter {
    public static String wrap(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
