package unnamed;

import android.content.ComponentName;

// A custom-tabs session with a browser (androidx.browser's CustomTabsSession).
public final class qt0 {
    public final ComponentName componentName;

    public qt0(ComponentName componentName) {
        this.componentName = componentName;
    }
}
