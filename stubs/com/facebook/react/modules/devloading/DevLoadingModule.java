// Stand-in for React Native's dev loading module: the loading banner shown while a bundle loads.
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
    public boolean showing;

    // Hides the loading banner.
    public static void b(DevLoadingModule module) {
        module.showing = false;
    }
}
