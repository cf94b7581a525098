/*
 * Wraps the finished Intent that CustomTabsIntentBuilder.build returns.
 */
package unnamed;

import android.content.Intent;

// A built custom-tabs intent.
public final class CustomTabsIntent {
    public final Intent intent;

    public CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }
}
