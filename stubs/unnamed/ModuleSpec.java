// Stand-in for expo-modules-core's module spec type: its companion is touched before the
// definitions are read.
package unnamed;

public final class ModuleSpec {
    public static final ModuleSpec Companion = new ModuleSpec();
}
