/*
 * Logs a warning, with its throwable, through Android's Log.w under the given tag.
 */
package unnamed;

import android.util.Log;

public final class LogHelper {
    public static void log(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
