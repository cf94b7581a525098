/*
 * Lists the module classes the host instantiates. Each class's definition supplies the name and
 * functions JavaScript sees, such as AndaaAlarms from AlarmModule and AndaaLauncher from
 * AppLauncherModule.
 */
package expo.modules;

import expo.modules.kotlin.modules.Module;

import java.util.Arrays;
import java.util.List;

import unnamed.AlarmModule;
import unnamed.AppLauncherModule;
import unnamed.AppReloadModule;
import unnamed.CallbackModule;
import unnamed.ClipboardModule;
import unnamed.CountdownManager;
import unnamed.DeviceModule;
import unnamed.FontModule;
import unnamed.GoogleSignInHelper;
import unnamed.InAppMessagesModule;
import unnamed.LegacyProxyModule;
import unnamed.RootBackgroundModule;
import unnamed.WebBrowserModule;
import unnamed.WidgetDataModule;

/**
 * The native modules the app links; the host creates each one and registers its definition.
 */
public final class ExpoModulesPackageList {
    public static List<Class<? extends Module>> getModulesList() {
        // Arrays.asList gives a fixed-size list, so callers can read it but not add or remove
        // classes; a new module is added by listing its class here.
        return Arrays.asList(
                CountdownManager.class,
                WidgetDataModule.class,
                InAppMessagesModule.class,
                WebBrowserModule.class,
                AlarmModule.class,
                AppLauncherModule.class,
                GoogleSignInHelper.class,
                FontModule.class,
                ClipboardModule.class,
                AppReloadModule.class,
                DeviceModule.class,
                LegacyProxyModule.class,
                CallbackModule.class,
                RootBackgroundModule.class);
    }
}
