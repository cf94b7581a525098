// Stand-in for expo-modules-core's ModuleDefinitionData: a module's name and its functions.
package unnamed

class ModuleDefinitionData(val name: String, val functions: Map<String, ModuleFunction>)
