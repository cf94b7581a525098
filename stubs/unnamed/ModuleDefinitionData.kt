// Stand-in for expo-modules-core's ModuleDefinitionData: a module's name, functions and event listeners.
package unnamed

import android.content.Intent

class ModuleDefinitionData(
  val name: String,
  val functions: Map<String, ModuleFunction>,
  val newIntentListeners: List<(Intent) -> Unit>
)
