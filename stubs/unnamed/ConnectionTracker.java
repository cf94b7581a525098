// Stand-in for a Play services class: the connection tracker that binds and unbinds services.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public boolean bindService(Context context, String clientName, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        return executor == null ? context.bindService(intent, connection, flags) : context.bindService(intent, flags, executor, connection);
    }

    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
