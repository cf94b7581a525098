// Stand-in for React Native's dev menu module: opens the developer menu.
package com.facebook.react.modules.debug;

public class DevMenuModule {
    public boolean menuShown;

    public static void showDevMenu(DevMenuModule module) {
        module.menuShown = true;
    }
}
