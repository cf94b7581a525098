// Stand-in for a Play services class: the API 31 StrictMode relaxation around a bind.
package unnamed;

import android.os.StrictMode;

public final class StrictModeApi31 {
    public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
