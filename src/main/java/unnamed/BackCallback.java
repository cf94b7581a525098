/*
 * Adapts a Runnable to the platform back callback, which needs API 33; a null onBack throws when
 * back is invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Back callback: runs the runnable when back is invoked (kind 3; the kind is not read).
 */
public final class BackCallback implements OnBackInvokedCallback {
    public final Runnable onBack;

    public BackCallback(int kind, Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.run();
    }
}
