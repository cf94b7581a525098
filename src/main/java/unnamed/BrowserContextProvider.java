/*
 * Prefers the current activity and falls back to the React context; the result is null when
 * neither exists.
 */
package unnamed;

import android.content.Context;

import expo.modules.kotlin.AppContext;

// Gives the web-browser module the activity in front, else the app's context.
public final class BrowserContextProvider {
    private final AppContext appContext;

    public BrowserContextProvider(AppContext appContext) {
        this.appContext = appContext;
    }

    public Context currentContext() {
        Context activity = appContext.getCurrentActivity();
        return activity != null ? activity : appContext.getReactContext();
    }
}
