// Stand-in for expo's NativeModulesProxy module (Expo is not here): calls into the legacy bridge.
package unnamed

import com.facebook.react.bridge.ReadableArray
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.reflect.typeOf

class LegacyProxyModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("NativeModulesProxy")
    AsyncFunctionBody("callMethod", DispatchingCallback(this@LegacyProxyModule, 6), typeOf<String>(), typeOf<String>(), typeOf<ReadableArray>())
  }
}
