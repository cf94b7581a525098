package unnamed;

import android.content.Intent;
import android.os.Bundle;

// Builds a custom-tabs view intent (androidx.browser's CustomTabsIntent.Builder): c the intent, e the
// colour extras, a the share state.
public final class p24 {
    public final Object c = new Intent("android.intent.action.VIEW");
    public Bundle e;
    public int a;

    public p24(qt0 session) {
        Intent intent = (Intent) c;
        // The session extra marks the intent as a custom tab even without a session.
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        if (session != null) {
            intent.setPackage(session.componentName.getPackageName());
        }
    }

    public CustomTabsIntent a() {
        Intent intent = (Intent) c;
        if (e != null) {
            intent.putExtras(e);
        }
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", a);
        return new CustomTabsIntent(intent);
    }
}
