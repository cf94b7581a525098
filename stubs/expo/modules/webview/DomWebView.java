// Stand-in for the Expo DOM web view: evaluates the scripts queued before the page was ready.
package expo.modules.webview;

import java.util.ArrayList;

public class DomWebView {
    public final ArrayList<String> pendingScripts = new ArrayList<>();
    public final ArrayList<String> evaluatedScripts = new ArrayList<>();

    public static void evaluatePendingScripts(DomWebView view) {
        // This stub only moves the scripts to evaluatedScripts; the Expo DOM web view runs them in
        // its WebView.
        view.evaluatedScripts.addAll(view.pendingScripts);
        view.pendingScripts.clear();
    }
}
