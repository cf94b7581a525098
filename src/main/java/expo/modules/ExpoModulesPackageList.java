package expo.modules;

import expo.modules.kotlin.modules.Module;

import java.util.Arrays;
import java.util.List;

import unnamed.CountdownManager;
import unnamed.InAppMessagesModule;
import unnamed.WidgetDataModule;
import unnamed.bs6;

/**
 * The native modules the app links; the host creates each one and registers its definition.
 */
public final class ExpoModulesPackageList {
    public static List<Class<? extends Module>> getModulesList() {
        return Arrays.asList(
                CountdownManager.class,
                WidgetDataModule.class,
                InAppMessagesModule.class,
                bs6.class);
    }
}
