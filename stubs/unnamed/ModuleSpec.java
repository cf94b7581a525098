// Stand-in for expo-modules-core's module spec; its companion is touched before the list is read.
package unnamed;

public final class ModuleSpec {
    public static final ModuleSpec Companion = new ModuleSpec();
}
