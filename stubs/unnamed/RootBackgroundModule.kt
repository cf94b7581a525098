// Stand-in for expo-system-ui's module (Expo is not here): the root view's background colour.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.reflect.typeOf

class RootBackgroundModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExpoSystemUI")
    AsyncFunctionBody("setBackgroundColorAsync", DispatchingCallback(this@RootBackgroundModule, 8), typeOf<Int>())
  }

  companion object {
    @JvmStatic
    fun getPreferences(module: RootBackgroundModule): SharedPreferences =
      requireNotNull(module.appContext.reactContext).getSharedPreferences("expo_ui_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun applyBackgroundColor(module: RootBackgroundModule, color: Int) {
      val activity = module.appContext.currentActivity ?: return
      activity.runOnUiThread { activity.window.decorView.setBackgroundColor(color) }
    }
  }
}
