// Stand-in for React Native's dev loading module: the loading banner shown while a bundle loads.
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
    public boolean showing;
    public String message;
    public Double color;
    public Double backgroundColor;
    public Boolean dismissButton;

    // Hides the loading banner.
    public static void hide(DevLoadingModule module) {
        module.showing = false;
    }

    // Shows the banner with the message, its colours and whether it has a dismiss button.
    public static void showMessage$lambda$0(DevLoadingModule module, String message, Double color, Double backgroundColor, Boolean dismissButton) {
        // This stub only records the values; React Native puts up a loading view.
        module.showing = true;
        module.message = message;
        module.color = color;
        module.backgroundColor = backgroundColor;
        module.dismissButton = dismissButton;
    }
}
