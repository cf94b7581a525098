// Stand-in for a Play services class: a connection result (code 0 is success).
package unnamed;

import android.app.PendingIntent;

public final class ConnectionResult {
    public static final ConnectionResult SUCCESS = new ConnectionResult(0, null, null);
    public final int code;

    public ConnectionResult(int code, PendingIntent resolution, String message) {
        this.code = code;
    }
}
