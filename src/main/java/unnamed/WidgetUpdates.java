/*
 * Walks every installed provider from AppWidgetManager and sends ACTION_APPWIDGET_UPDATE with
 * current widget ids to those in this app's package.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

/**
 * Asks each of the app's home-screen widget providers to update all its widgets.
 */
public final class WidgetUpdates {
    public static void refreshAll(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            // Providers from other packages are skipped, so other apps' widgets are never touched.
            if (info.provider.getPackageName().equals(context.getPackageName())) {
                // setComponent makes each broadcast explicit, so only that provider receives it; a
                // provider with no placed widgets still gets one, with an empty id array.
                context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(info.provider)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, manager.getAppWidgetIds(info.provider)));
            }
        }
    }
}
