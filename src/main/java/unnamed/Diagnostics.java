/*
 * Writes error messages to the Android log under the tag Diagnostics.
 */
package unnamed;

import android.util.Log;

public final class Diagnostics {
    // Logs the message and returns; callers give their own null or false result after it.
    public static void report(String message) {
        Log.e("Diagnostics", message);
    }
}
