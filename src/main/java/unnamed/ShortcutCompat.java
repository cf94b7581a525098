/*
 * Builds the two dynamic launcher shortcuts by fixed id, and installs a list of them through
 * ShortcutManager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

/**
 * The launcher's two dynamic shortcuts, "capture" and "today" (API 25+).
 */
public final class ShortcutCompat {
    // Nothing to prepare before a builder is made; kept as the step the launcher calls.
    public static void prepare() {
    }

    public static ShortcutInfo.Builder captureBuilder(Context context) {
        // Fixed ids let a later call replace the same shortcuts, since setDynamicShortcuts swaps
        // out the whole dynamic set.
        return new ShortcutInfo.Builder(context, "capture");
    }

    public static ShortcutInfo.Builder todayBuilder(Context context) {
        return new ShortcutInfo.Builder(context, "today");
    }

    public static void applyDynamicShortcuts(ShortcutManager manager, List<ShortcutInfo> shortcuts) {
        manager.setDynamicShortcuts(shortcuts);
    }
}
