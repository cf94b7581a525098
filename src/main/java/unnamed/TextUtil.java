/*
 * String concatenation and warning logs.
 */
package unnamed;

import android.util.Log;

public final class TextUtil {
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static void logWithValue(String message, int value, String tag) {
        // Logs at warn level as the message followed by the value: "count=" and 3 give "count=3".
        Log.w(tag, message + value);
    }
}
