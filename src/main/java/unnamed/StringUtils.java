package unnamed;

public final class StringUtils {
    public static String appendClosing(StringBuilder sb, String value, char closing) {
        return sb.append(value).append(closing).toString();
    }
}
