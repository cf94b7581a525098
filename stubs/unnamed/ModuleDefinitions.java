// Stand-in for expo-modules-core's module list: one entry per module the app links.
package unnamed;

import expo.modules.ExpoModulesPackageList;

import java.util.ArrayList;
import java.util.List;

public final class ModuleDefinitions {
    public static Iterable<ModuleEntry> all() {
        List<ModuleEntry> entries = new ArrayList<>();
        for (Class<?> moduleClass : ExpoModulesPackageList.getModulesList()) {
            entries.add(new ModuleEntry());
        }
        return entries;
    }
}
