// Stand-in for expo-web-browser's proxy activity that opens the custom tab in its own task.
package expo.modules.webbrowser;

import android.app.Activity;

public class BrowserProxyActivity extends Activity {
}
