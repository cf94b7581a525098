/*
 * Converts a timeout into whole milliseconds as an int, checking the sign before conversion and
 * the range after it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class HttpUtil {
    /** The duration in milliseconds, refused when negative, too large for an int, or non-zero but under 1 ms. */
    public static int checkDuration(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        // A positive duration that truncates to 0 ms is refused, e.g. 500 microseconds, while
        // exactly 0 passes and returns 0.
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }
}
