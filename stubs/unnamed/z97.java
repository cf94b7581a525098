// Stand-in for a minified Play services class: the bound-service supervisor (lock, context, handler, binder, bind timeout).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class z97 {
    public final Object a = new Object();
    public final Context b;
    public final Handler c;
    public final yb5 d = new yb5();
    public final long f = 5000L;

    public z97(Context context, Looper looper) {
        this.b = context;
        this.c = new Handler(looper);
    }
}
