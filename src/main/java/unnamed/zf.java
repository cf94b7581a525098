package unnamed;

import android.content.Context;

import expo.modules.kotlin.AppContext;

// Gives the web-browser module the activity in front, else the app's context.
public final class zf {
    private final AppContext appContext;

    public zf(AppContext appContext) {
        this.appContext = appContext;
    }

    public Context i() {
        Context activity = appContext.getCurrentActivity();
        return activity != null ? activity : appContext.getReactContext();
    }
}
