// Stand-in for expo-modules-core's ModuleDefinitionBuilder: collects a module's name and functions.
package unnamed

import android.content.Intent
import expo.modules.kotlin.modules.Module
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class ModuleBuilder(val module: Module?, isLegacy: Boolean) {
  val functions = mutableMapOf<String, ModuleFunction>()
  val newIntentListeners = mutableListOf<(Intent) -> Unit>()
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

  // A compiled function body: a Function2 gets (arguments, promise) and settles the promise itself,
  // a Function1 gets the arguments and its result resolves the promise.
  fun AsyncFunctionBody(name: String, body: Function<*>, vararg types: KType) {
    val args = Array(types.size) { ArgumentType(TypeWrappers.wrap(types[it]), converters) }
    functions[name] = ModuleFunction(name, args, body, if (body is Function2<*, *, *>) 0 else 1)
  }

  fun OnNewIntent(body: (Intent) -> Unit) {
    newIntentListeners.add(body)
  }

  fun build() = ModuleDefinitionData(moduleName ?: module!!.javaClass.simpleName, functions.toMap(), newIntentListeners.toList())
}
