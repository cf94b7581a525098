/*
 * Starts a VIEW intent at construction; build then adds any color extras and the share state and
 * wraps the intent. Every build changes the same Intent object, so two builds from one builder
 * share it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

// Builds a custom-tabs view intent (androidx.browser's CustomTabsIntent.Builder).
public final class CustomTabsIntentBuilder {
    public final Intent intent = new Intent("android.intent.action.VIEW");
    public Bundle colorExtras;
    public int shareState;

    public CustomTabsIntentBuilder(CustomTabsSession session) {
        // The session extra marks the intent as a custom tab even without a session.
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        if (session != null) {
            // With a session, the intent goes only to that browser's package; without one, Android
            // may pick any handler.
            intent.setPackage(session.componentName.getPackageName());
        }
    }

    public CustomTabsIntent build() {
        if (colorExtras != null) {
            intent.putExtras(colorExtras);
        }
        // shareState is 0 when it was never set.
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", shareState);
        return new CustomTabsIntent(intent);
    }
}
