// Stand-in for an Expo callback module (Expo is not here): settles a promise from the main thread.
package unnamed

import android.os.Handler
import android.os.Looper
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class CallbackModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("Callback")
    AsyncFunctionBody("dispatch", DispatchingCallback(this@CallbackModule, 7))
  }

  companion object {
    @JvmStatic
    fun dispatch(module: CallbackModule, promise: ModulePromise) {
      Handler(Looper.getMainLooper()).post { promise.resolve(null) }
    }
  }
}
