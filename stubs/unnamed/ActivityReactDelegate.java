// Stand-in for React Native's ReactDelegate: reloading the app starts its activity afresh.
package unnamed;

import android.app.Activity;

public class ActivityReactDelegate {
    private final Activity activity;

    public ActivityReactDelegate(Activity activity) {
        this.activity = activity;
    }

    public void reload() {
        activity.recreate();
    }
}
