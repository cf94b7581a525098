/*
 * Marks a text view as an accessibility heading, which needs API 28.
 */
package unnamed;

import android.widget.TextView;

public final class AccessibilityApi28 {
    public static void setHeading(TextView view) {
        view.setAccessibilityHeading(true);
    }
}
