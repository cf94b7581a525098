// Stand-in for expo-device's DeviceModule (Expo is not here): the device's type and features.
package unnamed

import android.content.Context
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.reflect.typeOf

class FeatureModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExpoDevice")
    AsyncFunctionBody("getDeviceTypeAsync", DeviceFeatureQuery(this@FeatureModule, 0))
    AsyncFunctionBody("isSideLoadingEnabledAsync", DeviceFeatureQuery(this@FeatureModule, 1))
    AsyncFunctionBody("getPlatformFeaturesAsync", DeviceFeatureQuery(this@FeatureModule, 2))
    AsyncFunctionBody("hasPlatformFeatureAsync", DeviceFeatureQuery(this@FeatureModule, 3), typeOf<String>())
    AsyncFunctionBody("hasSystemFeature", DispatchingCallback(this@FeatureModule, 5), typeOf<String>())
  }

  fun getContext(): Context = requireNotNull(appContext.reactContext)
}
