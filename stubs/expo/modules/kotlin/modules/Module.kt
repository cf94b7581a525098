// Stand-in for expo-modules-core's Module (the Expo runtime is not here): the base of every native
// module; the host sets appContext before it reads the definition.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext
import unnamed.ModuleDefinitionData

abstract class Module {
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionData
}
