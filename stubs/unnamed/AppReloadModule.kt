// Stand-in for expo's app reload module (Expo is not here): reloads the app through its activity.
package unnamed

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.reflect.typeOf

class AppReloadModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("AppReload")
    AsyncFunctionBody("reloadAppAsync", DispatchingCallback(this@AppReloadModule, 4), typeOf<String>())
  }
}
