/*
 * Registers the ExpoWebBrowser module. Its openBrowserAsync reads the arguments, wraps the
 * options, runs the open task at once and resolves the promise with that task's result. The
 * resolver is created on first use and reused afterwards.
 */
package unnamed

import android.net.Uri
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.webbrowser.OpenBrowserOptions

// The web-browser module: opens a URL in a custom tab.
@Suppress("UNCHECKED_CAST")
class WebBrowserModule : Module() {
  private val resolver by lazy { CustomTabsResolver(BrowserContextProvider(appContext)) }

  fun customTabsResolver() = resolver

  override fun definition() = ModuleDefinition {
    Name("ExpoWebBrowser")

    // [url, options]; options.headers go to the browser with the request.
    AsyncFunctionBody("openBrowserAsync", { args: Array<Any?>, promise: ModulePromise ->
      val options = args.getOrNull(1) as Map<String, Any?>? ?: emptyMap()
      // A null url gives a null Uri here instead of throwing.
      val uri = (args[0] as String?)?.let { Uri.parse(it) }
      promise.resolve(TaskLambda(this@WebBrowserModule, OpenBrowserOptions(options), uri, options["headers"] as Map<String, String>?).invoke(null))
    })
  }
}
