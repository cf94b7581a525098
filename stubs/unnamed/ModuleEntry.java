// Stand-in for expo-modules-core's module registry entry: one per linked module.
package unnamed;

public class ModuleEntry {
}
