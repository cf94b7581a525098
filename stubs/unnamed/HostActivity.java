// Stand-in for React Native's ReactActivity: the activity hosting the React app, and its delegate.
package unnamed;

import android.app.Activity;

public class HostActivity extends Activity {
    public final Delegate activityDelegate = new Delegate(new ActivityReactDelegate(this));

    // Stand-in for ReactActivityDelegate.
    public static class Delegate {
        private final ActivityReactDelegate reactDelegate;

        Delegate(ActivityReactDelegate reactDelegate) {
            this.reactDelegate = reactDelegate;
        }

        public ActivityReactDelegate getReactDelegate() {
            return reactDelegate;
        }
    }
}
