// Stand-in for Reanimated's CSS transitions manager: applies the property updates queued for the next frame.
package com.swmansion.reanimated.css;

import java.util.ArrayList;

public class CSSPlatformTransitionsManager {
    public final ArrayList<Runnable> pendingUpdates = new ArrayList<>();

    public static void applyPendingUpdates(CSSPlatformTransitionsManager manager) {
        ArrayList<Runnable> updates = new ArrayList<>(manager.pendingUpdates);
        manager.pendingUpdates.clear();
        for (Runnable update : updates) {
            update.run();
        }
    }
}
