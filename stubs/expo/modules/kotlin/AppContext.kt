// Stand-in for expo-modules-core's AppContext, also the host: installs modules, calls them by name.
package expo.modules.kotlin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.adapters.react.NativeModulesProxy
import expo.modules.kotlin.modules.Module
import java.lang.ref.WeakReference
import unnamed.ModuleDefinitionData
import unnamed.ModulePromise

class AppContext(context: ReactApplicationContext) {
  /**
   * This stub holds the context strongly, so reactContext never turns null; expo keeps a
   * WeakReference to it.
   */
  val reactContextHolder = ContextHolder(context)
  val reactContext: Context?
    get() = reactContextHolder.currentContext()
  // The activity in front, as the application's lifecycle reports it; the host may also set one.
  var currentActivity: Activity? = null

  val registry = LinkedHashMap<String, ModuleDefinitionData>()

  // Set by the legacy bridge's NativeModulesProxy when it is created.
  @JvmField
  var legacyModulesProxyHolder: WeakReference<NativeModulesProxy>? = null

  init {
    (context.applicationContext as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
      }

      override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
      }

      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
      override fun onActivityStarted(activity: Activity) {}
      override fun onActivityPaused(activity: Activity) {}
      override fun onActivityStopped(activity: Activity) {}
      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    })
  }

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

  // An intent the activity received while running goes to every module's OnNewIntent listeners.
  fun onNewIntent(intent: Intent) {
    registry.values.forEach { definition -> definition.newIntentListeners.forEach { it(intent) } }
  }

  class ContextHolder(private val context: ReactApplicationContext?) {
    fun currentContext(): ReactApplicationContext? = context
  }
}
