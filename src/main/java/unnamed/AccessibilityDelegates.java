/*
 * Installs a HeadingDelegate as a text view's accessibility delegate.
 */
package unnamed;

import android.widget.TextView;

public final class AccessibilityDelegates {
    public static void install(TextView view, HeadingDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}
