package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Back callback; kind 3 runs the runnable when back is invoked.
 */
public final class BackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Runnable onBack;

    public BackCallback(int kind, Runnable onBack) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.run();
    }
}
