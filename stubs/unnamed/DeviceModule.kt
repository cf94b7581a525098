// Stand-in for expo-device's DeviceModule (Expo is not here): the device's type and features.
package unnamed

import android.content.Context
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.reflect.typeOf

class DeviceModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExpoDevice")
    AsyncFunctionBody("getDeviceTypeAsync", DeviceFeatureQuery(this@DeviceModule, 0))
    AsyncFunctionBody("isSideLoadingEnabledAsync", DeviceFeatureQuery(this@DeviceModule, 1))
    AsyncFunctionBody("getPlatformFeaturesAsync", DeviceFeatureQuery(this@DeviceModule, 2))
    AsyncFunctionBody("hasPlatformFeatureAsync", DeviceFeatureQuery(this@DeviceModule, 3), typeOf<String>())
    AsyncFunctionBody("hasSystemFeature", DispatchingCallback(this@DeviceModule, 5), typeOf<String>())
  }

  /**
   * A missing React context makes requireNotNull throw IllegalArgumentException here, whereas
   * expo-device throws expo-modules-core's ReactContextLost coded exception.
   */
  fun getContext(): Context = requireNotNull(appContext.reactContext)
}
