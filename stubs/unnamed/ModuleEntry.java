// Stand-in for expo-modules-core's module registry entry: one linked module class.
package unnamed;

public class ModuleEntry {
    public final Class<?> moduleClass;

    public ModuleEntry(Class<?> moduleClass) {
        this.moduleClass = moduleClass;
    }
}
