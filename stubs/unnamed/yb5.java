// Stand-in for a minified Play services class: the connection tracker that binds and unbinds services.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class yb5 {
    public boolean t(Context context, String clientName, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        return executor == null ? context.bindService(intent, connection, flags) : context.bindService(intent, flags, executor, connection);
    }

    public void r(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
