// Stand-in for expo-modules-core's AppContext (the Expo runtime is not here): what a module sees of
// the app, and the host that creates the modules and calls their functions by name.
package expo.modules.kotlin

import android.app.Activity
import android.content.Context
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.modules.Module
import unnamed.ModuleDefinitionData
import unnamed.ModulePromise

class AppContext(context: ReactApplicationContext) {
  val reactContextHolder = ContextHolder(context)
  val reactContext: Context?
    get() = reactContextHolder.currentContext()
  // The activity in front; the host has none until one is set.
  var currentActivity: Activity? = null

  val registry = LinkedHashMap<String, ModuleDefinitionData>()

  fun install(module: Module) {
    module.appContext = this
    val definition = module.definition()
    registry[definition.name] = definition
  }

  fun callFunction(moduleName: String, functionName: String, args: Array<Any?>, promise: ModulePromise) {
    val module = registry[moduleName] ?: throw IllegalArgumentException("No native module '$moduleName'")
    val function = module.functions[functionName]
      ?: throw IllegalArgumentException("No function '$functionName' in module '$moduleName'")
    function.call(args, promise)
  }

  class ContextHolder(private val context: ReactApplicationContext?) {
    fun currentContext(): ReactApplicationContext? = context
  }
}
