/*
 * Exposes launcher functions to JavaScript. Each entry passes this module and its own number to
 * one shared handler, and setLanguage takes two string arguments. New intents that reach the
 * running activity go to that same handler, so a share and the later takeSharedText call meet in
 * this module.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.reflect.typeOf

/**
 * Native module "AndaaLauncher": launcher shortcuts in the app's language, the battery-optimization
 * exemption, and text shared to the app.
 */
class AppLauncherModule : Module() {
  // Text from a share that arrived while the app ran, until JavaScript takes it.
  @JvmField
  var pendingSharedText: String? = null

  override fun definition() = ModuleDefinition {
    Name("AndaaLauncher")
    AsyncFunctionBody("setLanguage", LaunchActionHandler(this@AppLauncherModule, 0), typeOf<String>(), typeOf<String>())
    AsyncFunctionBody("isBatteryOptimized", LaunchActionHandler(this@AppLauncherModule, 1))
    AsyncFunctionBody("openBatterySettings", LaunchActionHandler(this@AppLauncherModule, 2))
    AsyncFunctionBody("takeSharedText", LaunchActionHandler(this@AppLauncherModule, 3))
    OnNewIntent { intent -> LaunchActionHandler(this@AppLauncherModule, 4).invoke(intent) }
  }

  /**
   * requireNotNull throws while no React context exists, so handlers get either a context or an
   * exception.
   */
  fun context(): Context = requireNotNull(appContext.reactContext)

  companion object {
    // A deep link into this app, as a launcher shortcut opens it.
    @JvmStatic
    fun buildDeepLinkIntent(host: AppLauncherModule, uri: String): Intent =
      Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(host.context().packageName)
  }
}
