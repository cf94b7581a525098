/*
 * Logs under the InAppMessages tag; logDebug joins message and value with ": ", printing null as
 * "null".
 */
package unnamed;

import android.util.Log;

public final class InAppLogger {
    public static void logError(String message, Throwable error) {
        Log.e("InAppMessages", message, error);
    }

    public static void logDebug(String message, Object value) {
        Log.d("InAppMessages", message + ": " + value);
    }
}
