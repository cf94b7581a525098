/*
 * Tracks one service binding for a ServiceKey and passes its connect and disconnect events on to
 * every ServiceConnection stored in connections. connect builds the intent and binds through
 * manager.tracker, with the StrictMode policy relaxed on API 31 and up. After a successful bind it
 * posts handler message 1, keyed by config, as a bind timeout. The two connection callbacks cancel
 * that message while holding manager.lock, update binder and componentName, notify the stored
 * connections and then set state.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final ServiceSupervisor manager;
    public final ServiceKey config;
    public final HashMap connections;
    /**
     * 2 at construction and after a failed bind or a disconnect, 3 from the bind request until a
     * callback arrives, 1 once connected.
     */
    public int state;

    public BoundServiceConnection(ServiceSupervisor manager, ServiceKey config) {
        this.manager = manager;
        this.config = config;
        this.connections = new HashMap<>();
        this.state = 2;
    }

    public final ConnectionResult connect(String clientName, Executor executor) {
        Intent intent;
        try {
            // If the intent cannot be built, the exception's result is returned and state stays
            // unchanged.
            intent = ServiceIntentBuilder.buildIntent(this.manager.context, this.config);
        } catch (ServiceIntentException e) {
            return e.result;
        }
        this.state = 3;
        // The current policy is saved so the finally block restores it whether bindService returns
        // or throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(StrictModeApi31.permitUnsafeIntentLaunch(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            // The assignment stores the bind outcome in bound. The flags and executor are passed
            // through to the tracker unchanged.
            if (this.bound = manager.tracker.bindService(manager.context, clientName, intent, this, 4225, executor)) {
                Message message = manager.handler.obtainMessage(1, this.config);
                // The message fires after bindTimeoutMs unless onServiceConnected or
                // onServiceDisconnected removes it first.
                manager.handler.sendMessageDelayed(message, manager.bindTimeoutMs);
                return ConnectionResult.SUCCESS;
            }
            // On a failed bind, state goes back to 2 and the connection is unbound. Any
            // IllegalArgumentException from the unbind is ignored.
            this.state = 2;
            try {
                manager.tracker.unbindService(manager.context, this);
            } catch (IllegalArgumentException unused) {
            }
            // A failed bind is reported as a ConnectionResult with code 16 and no further data.
            return new ConnectionResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding takes the same path as a disconnect.
        onServiceDisconnected(componentName);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Holds manager.lock while the binder changes and registered connections are notified.
        synchronized (this.manager.lock) {
            this.manager.handler.removeMessages(1, this.config);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator it = this.connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.manager.lock) {
            this.manager.handler.removeMessages(1, this.config);
            // The binder is cleared, but componentName still records the disconnected component.
            this.binder = null;
            this.componentName = componentName;
            Iterator it = this.connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
