// Stand-in for expo-modules-core's Module: a native module's base; the host sets its appContext.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext
import unnamed.ModuleDefinitionData

abstract class Module {
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionData
}
