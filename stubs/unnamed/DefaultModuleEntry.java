// Stand-in for expo-modules-core's default listener slot a registry keeps per module.
package unnamed;

public class DefaultModuleEntry {
}
