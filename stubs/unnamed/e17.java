// Stand-in for a minified Play services class: the API 31 StrictMode relaxation around a bind.
package unnamed;

import android.os.StrictMode;

public final class e17 {
    public static StrictMode.VmPolicy.Builder a(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
