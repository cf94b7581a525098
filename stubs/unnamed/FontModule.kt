// Stand-in for expo-font's FontUtilsModule (Expo is not here): renders text to an image file.
package unnamed

import expo.modules.font.RenderToImageOptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.reflect.typeOf

class FontModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExpoFontUtils")
    AsyncFunctionBody("renderToImageAsync", DispatchingCallback(this@FontModule, 0), typeOf<String>(), typeOf<RenderToImageOptions>())
  }
}
