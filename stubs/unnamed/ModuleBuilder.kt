// Stand-in for expo-modules-core's ModuleDefinitionBuilder: collects a module's name and functions.
package unnamed

import expo.modules.kotlin.modules.Module
import kotlin.reflect.typeOf

class ModuleBuilder(val module: Module?, val isLegacy: Boolean) {
  val functions = mutableMapOf<String, ModuleFunction>()
  var moduleName: String? = null
  // Custom type converters; the stand-in registers none, so ArgumentType converts by itself.
  val converters: Any? = null

  fun Name(name: String) {
    moduleName = name
  }

  fun AsyncFunction(name: String, body: () -> Any?) {
    functions[name] = ModuleFunction(name, arrayOf(), { _: Array<Any?> -> body() }, 1)
  }

  inline fun <reified P0> AsyncFunction(name: String, noinline body: (P0) -> Any?) {
    val types = arrayOf(ArgumentType(TypeWrappers.wrap(typeOf<P0>()), converters))
    functions[name] = ModuleFunction(name, types, { args: Array<Any?> -> body(args[0] as P0) }, 1)
  }

  fun build() = ModuleDefinitionData(moduleName ?: module!!.javaClass.simpleName, functions.toMap())
}
