/*
 * Defines an Expo module whose async signIn takes one String and runs its body through
 * DispatchingCallback kind 2 with this module. The scope's dispatcher posts each task to a Handler
 * on the main Looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.util.concurrent.Executor
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Native module "SampleGoogleSignIn": signIn(serverClientId) asks the credential service for a
 * Google sign-in from the foreground activity.
 */
class GoogleSignInHelper : Module() {
  private val mainHandler = Handler(Looper.getMainLooper())

  // Sign-in runs on the main thread, where the credential UI starts.
  @JvmField
  val scope = CoroutineScope(Executor { command -> mainHandler.post(command) }.asCoroutineDispatcher())

  override fun definition() = ModuleDefinition {
    Name("SampleGoogleSignIn")
    // typeOf<String>() gives the module the type of signIn's one argument.
    AsyncFunctionBody("signIn", DispatchingCallback(this@GoogleSignInHelper, 2), typeOf<String>())
  }
}
