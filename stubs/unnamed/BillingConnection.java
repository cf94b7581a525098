// Stand-in for Play Billing's BillingClient, unpaid: purchases report billing unavailable, nothing is
// owned, in-app messages need no action; no reporting or billing-choice calls (so: not supported).
package unnamed;

import android.app.Activity;
import android.os.Handler;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;

public class BillingConnection {
    /**
     * Always true here; Play Billing's BillingClient answers true only once its connection to the
     * Play Store service is set up.
     */
    public boolean isReady() {
        return true;
    }

    public BillingOutcome launchFlow(Activity activity, FlowParams params) {
        return new BillingOutcome(3, "Billing unavailable");
    }

    public void showInAppMessages(Activity activity, InAppMessageFilter params, StoreCallbacks listener) {
        listener.onInAppMessageResponse(new StoreDetails(Collections.singletonMap("responseCode", 0)));
    }

    // Runs the call at once; the stand-in never times out, so onTimeout is not used.
    public static Object runAsync(Callable callable, long timeoutMs, Runnable onTimeout, Handler handler, ExecutorService executor) {
        FutureTask task = new FutureTask(callable);
        task.run();
        return task;
    }

    public Handler getCallbackHandler() {
        return null;
    }

    public ExecutorService getExecutor() {
        return null;
    }

    public BillingOutcome connectionErrorResult() {
        return new BillingOutcome(-1, "Service disconnected");
    }

    public void logFailure(int reason, int operation, BillingOutcome result) {
    }
}
