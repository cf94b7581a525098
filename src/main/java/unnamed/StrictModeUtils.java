package unnamed;

import android.util.Log;

public abstract class StrictModeUtils {

    /**
     * The default policy.
     */
    public static final t82 defaultPolicy = t82.a;

    /**
     * Walks up the fragment hierarchy of the specified fragment and returns the
     * default policy.
     */
    public static t82 findPolicy(q72 f) {
        // The walk ends at the first null parent. The result is always defaultPolicy.
        while (f != null) {
            if (f.w()) {
                f.s();
            }
            f = f.L;
        }
        return defaultPolicy;
    }

    public static void logViolation(bq6 violation) {
        // The violation is passed as the throwable, so its stack trace is logged too.
        if (FragmentLog.isLoggable(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(violation.p.getClass().getName()), violation);
        }
    }

    public static final void reportReuseViolation(q72 f, String previousFragmentId) {
        f.getClass();
        // Null arguments throw before anything is logged.
        previousFragmentId.getClass();
        logViolation(new q82(f, "Attempting to reuse fragment " + f + " with previous ID " + previousFragmentId));
        findPolicy(f);
    }
}
