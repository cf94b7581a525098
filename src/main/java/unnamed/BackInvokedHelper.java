/*
 * Static helpers over the platform predictive-back API: find a view's dispatcher, wrap a Runnable
 * as a callback, and register or unregister that callback at overlay priority. The register and
 * unregister helpers take Object parameters, so passing anything other than the platform
 * dispatcher and callback types fails with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedHelper {

    /** Returns the {@link OnBackInvokedDispatcher} found for the given view. */
    public static OnBackInvokedDispatcher getBackInvokedDispatcher(View view) {
        // The platform lookup may return null, for example when the view is not attached to a
        // window, so callers must check the result.
        return view.findOnBackInvokedDispatcher();
    }

    /** Wraps the runnable in an {@link OnBackInvokedCallback}. */
    public static OnBackInvokedCallback createBackInvokedCallback(Runnable onBack) {
        // A null runnable fails here, when the callback is created, rather than later when back is
        // invoked.
        Objects.requireNonNull(onBack);
        return new BackCallback(3, onBack);
    }

    /** Forwards to OnBackInvokedDispatcher.registerOnBackInvokedCallback(PRIORITY_OVERLAY, ...). */
    public static void registerCallback(
            Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher)
                .registerOnBackInvokedCallback(
                        OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                        (OnBackInvokedCallback) callback);
    }

    /** Forwards to OnBackInvokedDispatcher.unregisterOnBackInvokedCallback(...). */
    public static void unregisterCallback(
            Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher)
                .unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
