/*
 * Holds purchase state shared between the billing client's callbacks and the module. lock guards
 * the single pending purchase, and a callback can claim or fail it only while both its client and
 * its callback still match. The store also forwards in-app message requests to the active client
 * through a dynamic proxy.
 */
package unnamed;

import android.app.Activity;

import dev.hyo.openiap.listener.OpenIapPurchaseUpdateListener;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The purchase module's store: the active client, the one pending purchase, and the purchase listeners.
public final class BillingStore implements BillingClientBridge, InAppMessagesService {
    public final Object lock = new Object();
    public PendingPurchase pendingPurchase;
    public BillingConnection activeClient;
    // The scope handed to purchase processing.
    public final Object scope = this;
    /**
     * Copy-on-write, so notifying listeners iterates a snapshot while others are added or removed.
     */
    public final List<OpenIapPurchaseUpdateListener> purchaseListeners = new CopyOnWriteArrayList<>();

    public BillingStore(BillingConnection activeClient) {
        this.activeClient = activeClient;
    }

    // The pending purchase when this client and callback still own it; take also clears it.
    public PendingPurchase pendingPurchaseFor(BillingConnection client, PurchaseCallback callback, boolean take) {
        synchronized (lock) {
            PendingPurchase pending = pendingPurchase;
            // Identity checks keep a callback from an older client or purchase from touching a
            // newer purchase.
            if (pending == null || pending.client != client || pending.callback != callback) {
                return null;
            }
            if (take) {
                // Clearing inside the lock means only one caller can take a given purchase.
                pendingPurchase = null;
            }
            return pending;
        }
    }

    public void failPurchase(BillingConnection client, PurchaseCallback callback, PurchaseError error, boolean take) {
        PendingPurchase pending = pendingPurchaseFor(client, callback, take);
        if (pending != null) {
            // The callback runs outside the lock, so other threads are not blocked while it works.
            pending.callback.invoke(error);
        }
    }

    public void processPurchases(List purchases, PurchaseProcessingContext context) {
        IapLog.log(LogLevel.Debug, "Processing " + purchases.size() + " purchase(s) of the purchase started at " + context.startedAt, null, "OpenIapModule");
    }

    // The store's name for a billing-choice image layout.
    public static String layoutName(BillingStore store, Object layout) {
        return layout != null ? layout.toString() : null;
    }

    @Override
    public Object evaluate(ListenerCheck check) {
        return check.invoke();
    }

    @Override
    public void showInAppMessages(Activity activity, InAppMessageFilter filter, PendingResult result) {
        // The proxy sends every StoreCallbacks call to a BillingListenerProxy built with this
        // store, the result and the filter.
        StoreCallbacks listener = (StoreCallbacks) Proxy.newProxyInstance(StoreCallbacks.class.getClassLoader(),
                new Class[]{StoreCallbacks.class}, new BillingListenerProxy(this, result, filter));
        activeClient.showInAppMessages(activity, filter, listener);
    }
}
