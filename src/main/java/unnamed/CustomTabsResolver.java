package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

// Finds the browser that opens web links by default.
public final class CustomTabsResolver {
    public final Object p;

    public CustomTabsResolver(zf p) {
        this.p = p;
    }

    public String p(Object unused) {
        Intent view = new Intent("android.intent.action.VIEW", Uri.parse("https://"));
        ResolveInfo info = ((zf) p).i().getPackageManager().resolveActivity(view, 0);
        return info != null && info.activityInfo != null ? info.activityInfo.packageName : null;
    }
}
