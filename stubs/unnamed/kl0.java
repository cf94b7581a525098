// Stand-in for a minified Play services class: a connection result (code 0 is success).
package unnamed;

import android.app.PendingIntent;

public final class kl0 {
    public static final kl0 u = new kl0(0, null, null);
    public final int code;

    public kl0(int code, PendingIntent resolution, String message) {
        this.code = code;
    }
}
