/*
 * Holds the component of the browser the session is bound to; CustomTabsIntentBuilder reads its
 * package name.
 */
package unnamed;

import android.content.ComponentName;

// A custom-tabs session with a browser (androidx.browser's CustomTabsSession).
public final class CustomTabsSession {
    public final ComponentName componentName;

    public CustomTabsSession(ComponentName componentName) {
        this.componentName = componentName;
    }
}
