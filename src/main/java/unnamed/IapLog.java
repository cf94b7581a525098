/*
 * Sends messages to Android's Log by level: Debug to d, Warn to w, any other level to e. Clearing
 * the shared atomic enabled flag from any thread silences later calls; warn logs with no throwable
 * under a fixed tag.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

// The purchase module's log; nothing is written while it is disabled.
public final class IapLog {
    public static final AtomicBoolean enabled = new AtomicBoolean(true);

    public static void log(LogLevel level, String message, Throwable error, String tag) {
        if (!enabled.get()) {
            return;
        }
        if (level == LogLevel.Debug) {
            Log.d(tag, message, error);
        } else if (level == LogLevel.Warn) {
            Log.w(tag, message, error);
        } else {
            Log.e(tag, message, error);
        }
    }

    public static void warn(String message) {
        log(LogLevel.Warn, message, null, "OpenIapModule");
    }
}
