// Stand-in for expo-modules-core's trace helper: names a systrace section after a module class.
package unnamed;

import android.os.Trace;

public final class TraceSections {
    public static void beginModuleSection(String suffix, String prefix, Class<?> cls) {
        Trace.beginSection(prefix + cls.getSimpleName() + suffix);
    }
}
