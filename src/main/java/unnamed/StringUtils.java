package unnamed;

public final class StringUtils {
    // One step of a data-class hash: (acc + value.hashCode()) * mult.
    public static int combine(int acc, int mult, Object value) {
        return (acc + value.hashCode()) * mult;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        StringBuilders.appendAll(sb, b, c, d, e);
        return sb;
    }
}
