/*
 * Small helpers for data-class hashing and for building strings from several parts.
 */
package unnamed;

public final class StringUtils {
    // One step of a data-class hash: (acc + value.hashCode()) * mult.
    public static int combine(int acc, int mult, Object value) {
        // Example: combine(0, 31, "a") is (0 + 97) * 31 = 3007; a null value throws
        // NullPointerException.
        return (acc + value.hashCode()) * mult;
    }

    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        StringBuilders.appendAll(sb, second, third, fourth, fifth);
        return sb;
    }

    public static String appendClosing(StringBuilder sb, String value, char closing) {
        return sb.append(value).append(closing).toString();
    }
}
