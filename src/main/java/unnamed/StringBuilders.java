/*
 * Appends several strings to a builder in order.
 */
package unnamed;

public final class StringBuilders {
    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first).append(second).append(third).append(fourth);
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        // The result includes whatever the builder already held.
        return builder.append(first).append(second).toString();
    }
}
