/*
 * Logs fragment reuse violations and looks up a strict-mode policy. findPolicy walks from the
 * fragment up through parentFragment until it reaches null, then returns defaultPolicy.
 */
package unnamed;

import android.util.Log;

public abstract class StrictModeUtils {

    /**
     * The default policy.
     */
    public static final FragmentStrictModePolicy defaultPolicy = FragmentStrictModePolicy.DEFAULT;

    /**
     * Walks up the fragment hierarchy of the specified fragment and returns the
     * default policy.
     */
    public static FragmentStrictModePolicy findPolicy(Fragment fragment) {
        while (fragment != null) {
            if (fragment.isAdded()) {
                fragment.getManager();
            }
            fragment = fragment.parentFragment;
        }
        return defaultPolicy;
    }

    public static void logViolation(Violation violation) {
        // The violation is passed as the throwable, so its stack trace is logged with the message,
        // only when FragmentLog allows DEBUG.
        if (FragmentLog.isLoggable(Log.DEBUG)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(violation.fragment.getClass().getName()), violation);
        }
    }

    public static final void reportReuseViolation(Fragment fragment, String previousFragmentId) {
        fragment.getClass();
        previousFragmentId.getClass();
        // The message embeds the fragment's toString and the previous ID.
        logViolation(new FragmentReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId));
        findPolicy(fragment);
    }
}
