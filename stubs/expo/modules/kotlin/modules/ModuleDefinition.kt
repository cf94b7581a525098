// Stand-in for expo-modules-core's ModuleDefinition DSL: builds the module's name and functions.
package expo.modules.kotlin.modules

import unnamed.ModuleBuilder
import unnamed.ModuleDefinitionData

fun Module.ModuleDefinition(block: ModuleBuilder.() -> Unit): ModuleDefinitionData =
  ModuleBuilder(this, false).apply(block).build()
