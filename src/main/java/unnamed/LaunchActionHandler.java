/*
 * Runs one of five actions on its host module, picked by kind. Case 0 saves the language and
 * rebuilds two launcher shortcuts, and case 1 reports whether the app is still under battery
 * optimization. Case 2 opens the battery optimization settings, case 3 hands out shared text, and
 * the default case records shared text from an incoming Intent. The default case and case 3 share
 * host.pendingSharedText: the first fills it and the second empties it on read.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.PowerManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LaunchActionHandler implements Function1 {
    public final int kind;
    public final AppLauncherModule host;

	@Override
    public final Object invoke(Object arg) {
		switch(kind) {
            case 0: {
                Object[] args = (Object[]) arg;
                args.getClass();
                // The argument order is language first, then URI scheme.
                String scheme = (String) args[1];
                String language = (String) args[0];
                Context context = this.host.context();
                language.getClass();
                // Only "en" is stored as is. Every other code, "zh" included, is saved as "mn",
                // while the shortcut labels below still use a separate "zh" pair.
                context.getSharedPreferences("andaa_lang", Context.MODE_PRIVATE).edit().putString("lang", language.equals("en") ? "en" : "mn").apply();
                boolean updated = false;
                // Dynamic shortcuts need API level 25. Below it, or when the service is missing,
                // nothing is built and false is returned.
                if (Build.VERSION.SDK_INT >= 25) {
                    ShortcutManager sm = this.host.context().getSystemService(ShortcutManager.class);
                    if (sm != null) {
                        Pair labels;
                        // For example "zh" picks the second pair, while any code other than "en"
                        // or "zh" falls to the third pair.
                        if (language.equals("en")) {
                            labels = new Pair("Add reminder", "Today");
                        }
                        else if (language.equals("zh")) {
                            labels = new Pair("添加提醒", "今天");
                        }
                        else {
                            labels = new Pair("Сануулга нэмэх", "Өнөөдөр");
                        }
                        String captureLabel = (String) labels.getFirst();
                        String todayLabel = (String) labels.getSecond();
                        Icon appIcon = Icon.createWithResource(this.host.context(), this.host.context().getApplicationInfo().icon);
                        appIcon.getClass();
                        ShortcutCompat.prepare();
                        // Each shortcut carries a deep link built from the passed scheme plus
                        // "://capture" or "://today".
                        ShortcutInfo captureShortcut = ShortcutCompat.captureBuilder(this.host.context()).setShortLabel(captureLabel).setIcon(appIcon).setIntent(AppLauncherModule.buildDeepLinkIntent(this.host, scheme + "://capture")).build();
                        captureShortcut.getClass();
                        ShortcutCompat.prepare();
                        ShortcutInfo todayShortcut = ShortcutCompat.todayBuilder(this.host.context()).setShortLabel(todayLabel).setIcon(appIcon).setIntent(AppLauncherModule.buildDeepLinkIntent(this.host, scheme + "://today")).build();
                        todayShortcut.getClass();
                        // Any failure while replacing the shortcuts is swallowed and shows only as
                        // a false result.
                        try {
                            ShortcutCompat.applyDynamicShortcuts(sm, CollectionsKt.listOf(new ShortcutInfo[]{captureShortcut, todayShortcut}));
                            updated = true;
                        }
                        catch(Throwable e) {
                        }
                    }
                }
                return updated;
            }
            case 1: {
                ((Object[]) arg).getClass();
                Object powerService = this.host.context().getSystemService("power");
                powerService.getClass();
                // True means the package is not exempt from battery optimization, so the caller
                // may want to ask for the exemption.
                return !((PowerManager) powerService).isIgnoringBatteryOptimizations(this.host.context().getPackageName());
            }
            case 2: {
                ((Object[]) arg).getClass();
                boolean opened = false;
                try {
                    // The new-task flag lets the settings screen start from a context that need
                    // not be an Activity.
                    Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.getClass();
                    this.host.context().startActivity(intent);
                    opened = true;
                }
                catch(Throwable e) {
                }
                // This is false whenever starting the activity throws.
                return opened;
            }
            case 3: {
                ((Object[]) arg).getClass();
                String pendingText = this.host.pendingSharedText;
                // Text stored by the default branch wins and is cleared, so each shared text is
                // returned once.
                if (pendingText != null) {
                    this.host.pendingSharedText = null;
                }
                else {
                    Activity activity = this.host.getAppContext().getCurrentActivity();
                    if (activity != null) {
                        Intent intent = activity.getIntent();
                        // Otherwise this falls back to the current activity's launch intent when
                        // it is a share.
                        if (intent != null && Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND")) {
                            String text = intent.getStringExtra("android.intent.extra.TEXT");
                            // Removing the extra and rewriting the action to MAIN keeps a later
                            // call on the same intent from returning the text again.
                            intent.removeExtra("android.intent.extra.TEXT");
                            intent.setAction("android.intent.action.MAIN");
                            return text;
                        }
                    }
                    pendingText = null;
                }
                return pendingText;
            }
            default: {
                Intent intent = (Intent) arg;
                intent.getClass();
                // Only text shares are kept: the MIME type must start with "text/", compared
                // case-sensitively. Other intents leave the pending value untouched.
                if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND")) {
                    String type = intent.getType();
                    if (type != null && StringsKt.startsWith(type, "text/", false)) {
                        this.host.pendingSharedText = intent.getStringExtra("android.intent.extra.TEXT");
                    }
                }
                return Unit.INSTANCE;
            }
        }
	}

    public LaunchActionHandler(AppLauncherModule host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
