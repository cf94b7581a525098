// Stand-in for React Native's dev settings module: reloads the JavaScript bundle.
package com.facebook.react.modules.debug;

public class DevSettingsModule {
    public int reloadCount;

    public static void reload(DevSettingsModule module) {
        // This stub only counts the call; React Native reloads the bundle.
        module.reloadCount++;
    }
}
