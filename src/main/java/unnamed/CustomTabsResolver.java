/*
 * Asks the package manager which activity would take a bare https VIEW intent and returns that
 * activity's package. It uses whatever context the provider gives at call time.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

// Finds the browser that opens web links by default.
public final class CustomTabsResolver {
    public final BrowserContextProvider contextProvider;

    public CustomTabsResolver(BrowserContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public String defaultBrowserPackage(Object unused) {
        Intent view = new Intent("android.intent.action.VIEW", Uri.parse("https://"));
        ResolveInfo info = contextProvider.currentContext().getPackageManager().resolveActivity(view, 0);
        // Returns null when no activity resolves or the result has no activity info.
        return info != null && info.activityInfo != null ? info.activityInfo.packageName : null;
    }
}
