/*
 * Exposes the alarm functions to JavaScript as async functions. Each entry hands this module and
 * its own number to a shared handler class, and the sync entries declare one string argument.
 * Handlers reach Android through reactContext.
 */
package unnamed

import android.app.AlarmManager
import android.os.Build
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.reflect.typeOf

/**
 * Native module "AndaaAlarms": exact alarms for reminders, set from a JSON list of specs.
 */
class AlarmModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("AndaaAlarms")
    AsyncFunctionBody("sync", AlarmSyncFunction(this@AlarmModule, 0), typeOf<String>())
    // The same sync in the form that settles the promise itself.
    AsyncFunctionBody("syncAsync", DispatchingCallback(this@AlarmModule, 1), typeOf<String>())
    AsyncFunctionBody("authorizationStatus", AlarmSyncFunction(this@AlarmModule, 1))
    AsyncFunctionBody("requestAuthorization", AlarmSyncFunction(this@AlarmModule, 2))
    AsyncFunctionBody("cancelAll", AlarmSyncFunction(this@AlarmModule, 3))
  }

  val reactContext: ReactApplicationContext
    get() = requireNotNull(appContext.reactContext) as ReactApplicationContext

  companion object {
    // Like sync, a missing exact-alarm permission reads as notDetermined.
    @JvmStatic
    fun authorizationStatus(module: AlarmModule): String {
      // Below API 31, exact alarms need no permission, so the status is authorized without asking
      // AlarmManager.
      val allowed = Build.VERSION.SDK_INT < 31 || (module.reactContext.getSystemService("alarm") as AlarmManager).canScheduleExactAlarms()
      return if (allowed) "authorized" else "notDetermined"
    }
  }
}
