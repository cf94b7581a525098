// Stand-in for React Native's ReactActivity (the runtime is not here): the activity that hosts the
// React app, reached through its delegate.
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
