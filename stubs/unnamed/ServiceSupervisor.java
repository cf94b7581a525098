// Stand-in for a Play services class: the bound-service supervisor (lock, context, handler, connection tracker, bind timeout).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ServiceSupervisor {
    public final Object lock = new Object();
    public final Context context;
    public final Handler handler;
    public final ConnectionTracker tracker = new ConnectionTracker();
    public final long bindTimeoutMs = 5000L;

    public ServiceSupervisor(Context context, Looper looper) {
        this.context = context;
        this.handler = new Handler(looper);
    }
}
