// Stand-in for expo-clipboard's ClipboardModule and its log tag: reads the system clipboard.
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.clipboard.GetStringOptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.reflect.typeOf

class ClipboardModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExpoClipboard")
    AsyncFunctionBody("getStringAsync", DispatchingCallback(this@ClipboardModule, 3), typeOf<GetStringOptions>())
  }

  /**
   * A lost React context throws IllegalArgumentException here, while expo-clipboard raises the
   * coded Exceptions.ReactContextLost.
   */
  fun getContext(): ReactApplicationContext = requireNotNull(appContext.reactContext) as ReactApplicationContext

  fun clipboard(): ClipboardManager = getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

  companion object {
    @JvmStatic
    fun getFirstItem(module: ClipboardModule, clipboard: ClipboardManager): ClipData.Item? =
      clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)
  }
}

object ClipboardStrings {
  const val TAG = "ExpoClipboard"
}
