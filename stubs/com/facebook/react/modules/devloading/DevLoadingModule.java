// Stand-in for React Native's DevLoadingModule (no React Native host here): keeps the dev loading banner it was asked to show.
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
    public String message;
    public Double color;
    public Double backgroundColor;
    public Boolean dismissButton;

    public static void showMessage$lambda$0(DevLoadingModule module, String message, Double color, Double backgroundColor, Boolean dismissButton) {
        module.message = message;
        module.color = color;
        module.backgroundColor = backgroundColor;
        module.dismissButton = dismissButton;
    }
}
