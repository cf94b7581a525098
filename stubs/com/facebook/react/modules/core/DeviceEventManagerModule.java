// Stand-in for React Native's device event module: hands an unhandled back press to the default handler.
package com.facebook.react.modules.core;

import unnamed.BackButtonHandler;

public class DeviceEventManagerModule {
    public static void a(BackButtonHandler handler) {
        handler.invokeDefaultOnBackPressed();
    }
}
