/*
 * Runs app modules inside Robolectric through the host's call and callLater helpers and checks
 * what they leave in shadowed Android services and preferences. call returns a module's result,
 * or, on failure, a map with a code and a message. callLater returns a one-slot array that reads
 * unsettled until the main looper is idled. The alarm tests share three JSON specs and a
 * stored-specs helper, while the activity lookup test builds its own host and continuation and
 * runs the lookup on a background thread. The remaining tests cover launcher settings, text
 * rendering, sign-in, clipboard, reload, widgets, device features, promise rejection and event
 * emission.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;

import com.anda.cn.MainActivity;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import expo.modules.ExpoModulesPackageList;
import expo.modules.adapters.react.NativeModulesProxy;
import expo.modules.calendar.domain.calendar.records.input.CalendarUpdateInput;
import expo.modules.calendar.domain.event.enums.AlarmMethod;
import expo.modules.webview.OnMessageEvent;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppModules2Test extends AppModulesHost {
    /**
     * Three alarm specs. PAY has a far-future date and a time, so it is a one-off. WALK has only a
     * time and becomes a repeating routine. OLD shares PAY's time but has a past date.
     */
    static final String PAY = "{\"id\":1,\"title\":\"Pay\",\"due_date\":\"2099-03-05\",\"due_time\":\"09:30\"}";
    static final String WALK = "{\"id\":1,\"title\":\"Walk\",\"due_time\":\"07:00\"}";
    static final String OLD = "{\"id\":3,\"title\":\"Old\",\"due_date\":\"2000-01-01\",\"due_time\":\"09:30\"}";

    /**
     * Returns the JSON list of specs the alarm module keeps stored, or null when nothing is
     * stored, as after cancelAll.
     */
    String storedSpecs() {
        return app.getSharedPreferences("andaa_alarms", 0).getString("specs", null);
    }

    @Test
    public void alarmSyncSchedulesCancelsAndStores() throws Exception {
        // Alarm ids come from spec ids: twice the id for a one-off and twice plus one for a
        // routine. PAY's 1 gives 2, WALK's 1 gives 3, and OLD's 3 gives 6, which lands in failed
        // because of its past date.
        Map result = (Map) call("AndaaAlarms", "sync", "[" + PAY + "," + WALK + "," + OLD + "]");
        assertEquals("authorized", result.get("authorization"));
        // The one-off and the routine of event 1 are two alarms with their own ids.
        assertEquals(List.of(2L), result.get("scheduled"));
        assertEquals(List.of(3L), result.get("scheduledRoutines"));
        assertEquals(List.of(6L), result.get("failed"));
        assertEquals(List.of(), result.get("cancelled"));
        // Only successful alarms reach AlarmManager and the stored list, so the failed OLD is in
        // neither.
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertEquals(2, new JSONArray(storedSpecs()).length());

        // An entry without an id, or a list that isn't JSON, fails the call in both forms and
        // cancels nothing.
        String stored = storedSpecs();
        // Both syncAsync and sync report the same wrapped error code through the result map
        // instead of throwing into the test.
        assertEquals("ERR_CODEDWRAPPER", ((Map) call("AndaaAlarms", "syncAsync", "[" + PAY + ",{\"title\":\"x\"}," + WALK + "]")).get("code"));
        assertEquals("ERR_CODEDWRAPPER", ((Map) call("AndaaAlarms", "sync", "not json")).get("code"));
        assertEquals(2, alarms.getScheduledAlarms().size());
        // Identical stored specs show that the failed calls wrote nothing back.
        assertEquals(stored, storedSpecs());

        // Dropping WALK cancels only its routine alarm 3. An empty list then cancels PAY's 2 and
        // stores an empty JSON list instead of removing the entry.
        result = (Map) call("AndaaAlarms", "syncAsync", "[" + PAY + "]");
        assertEquals(List.of(3L), result.get("cancelled"));
        result = (Map) call("AndaaAlarms", "sync", "[]");
        assertEquals(List.of(2L), result.get("cancelled"));
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals("[]", storedSpecs());
    }

    @Test
    public void alarmAuthorizationRequestAndCancelAll() {
        // With exact alarms allowed, status and request both answer authorized, and no settings
        // screen opens.
        assertEquals("authorized", call("AndaaAlarms", "authorizationStatus"));
        assertEquals("authorized", call("AndaaAlarms", "requestAuthorization"));
        call("AndaaAlarms", "sync", "[" + PAY + "," + WALK + "]");
        // cancelAll returns how many alarms it cancelled and removes the stored list outright,
        // unlike a sync with an empty list.
        assertEquals(2, call("AndaaAlarms", "cancelAll"));
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertNull(storedSpecs());

        call("AndaaAlarms", "sync", "[" + PAY + "," + WALK + "]");
        // Once exact alarms are denied, the status reads notDetermined, and the request answers
        // denied and opens the exact-alarm settings screen for this package.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        assertEquals("notDetermined", call("AndaaAlarms", "authorizationStatus"));
        assertEquals("denied", call("AndaaAlarms", "requestAuthorization"));
        Intent settings = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", settings.getAction());
        assertEquals(Uri.parse("package:com.anda.cn"), settings.getData());
        // Without the permission both specs fail: the one-off 2 and the routine 3 each land in
        // their own failed list.
        Map result = (Map) call("AndaaAlarms", "sync", "[" + PAY + "," + WALK + "]");
        assertEquals("notDetermined", result.get("authorization"));
        assertEquals(List.of(2L), result.get("failed"));
        assertEquals(List.of(3L), result.get("failedRoutines"));
        // The alarms the earlier sync set are cancelled with the failed specs.
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals("[]", storedSpecs());
    }

    @Test
    public void firedAlarmIsShownAndRoutineSetAgain() throws Exception {
        call("AndaaAlarms", "sync", "[" + WALK + "]");
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm is cancelled before its PendingIntent is sent, so the one alarm counted
        // afterwards can only be the routine, set again by the firing.
        app.getSystemService(AlarmManager.class).cancel(alarm.operation);
        alarm.operation.send();
        // The fired intent's work runs on the main looper, so the notification exists only after
        // idling.
        ShadowLooper.idleMainLooper();
        // The notification uses the alarm tag and routine id 3, with the spec's title as its title
        // and the spec's time as its text.
        Notification shown = notifications.getNotification("alarm", 3);
        assertEquals("andaa-alarm", shown.getChannelId());
        assertEquals("Walk", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("07:00", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Notification.CATEGORY_ALARM, shown.category);
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void launcherLanguageShortcutsBatteryAndShares() {
        // Asking for zh stores mn, while en is stored as given, so the stored language need not
        // equal the requested one.
        assertEquals(true, call("AndaaLauncher", "setLanguage", "zh", "andaa"));
        assertEquals("mn", app.getSharedPreferences("andaa_lang", 0).getString("lang", null));
        assertEquals(true, call("AndaaLauncher", "setLanguage", "en", "andaa"));
        assertEquals("en", app.getSharedPreferences("andaa_lang", 0).getString("lang", null));
        // After the language calls, exactly two dynamic shortcuts exist; each short label maps to
        // the data URI of its intent.
        Map<String, String> shortcuts = new HashMap<>();
        for (ShortcutInfo shortcut : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            shortcuts.put(shortcut.getShortLabel().toString(), shortcut.getIntent().getData().toString());
        }
        assertEquals(Map.of("Add reminder", "andaa://capture", "Today", "andaa://today"), shortcuts);

        // Exempting the package from battery optimization makes isBatteryOptimized false, and
        // openBatterySettings answers true after starting the optimization settings list.
        Shadows.shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations("com.anda.cn", true);
        assertEquals(false, call("AndaaLauncher", "isBatteryOptimized"));
        assertEquals(true, call("AndaaLauncher", "openBatterySettings"));
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", Shadows.shadowOf(app).getNextStartedActivity().getAction());

        // A text share is kept until taken once; other types are ignored.
        appContext.onNewIntent(new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_TEXT, "pic"));
        assertNull(call("AndaaLauncher", "takeSharedText"));
        appContext.onNewIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hi"));
        assertEquals("hi", call("AndaaLauncher", "takeSharedText"));
        assertNull(call("AndaaLauncher", "takeSharedText"));
        // Otherwise the share that started the activity is taken from its intent, once.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "started").setPackage("com.anda.cn");
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(send, 0).activityInfo.name);
        Robolectric.buildActivity(MainActivity.class, send).setup();
        assertEquals("started", call("AndaaLauncher", "takeSharedText"));
        assertNull(call("AndaaLauncher", "takeSharedText"));
    }

    @Test
    public void renderTextToImage() {
        Map options = Map.of("fontFamily", "serif", "size", 20, "lineHeight", 30, "color", -1);
        Map result = (Map) call("ExpoFontUtils", "renderToImageAsync", "Hi", options);
        // The result uri points to a non-empty PNG written straight into the app's cache
        // directory.
        File file = new File(Uri.parse((String) result.get("uri")).getPath());
        assertTrue(file.getName().endsWith(".png") && file.length() > 0);
        assertEquals(app.getCacheDir(), file.getParentFile());
        // The height is the line height turned into whole pixels and back. At density 2.625, for
        // example, 30 becomes 78.75, is cut to 78 pixels and comes back as about 29.71.
        float scale = app.getResources().getDisplayMetrics().density;
        assertEquals(scale, result.get("scale"));
        assertEquals((int) (30 * scale) / scale, (Float) result.get("height"), 0.001);
    }

    @Test
    public void signInNeedsActivityAndUsesAccount() {
        // With no activity at all, sign-in fails at once with the NO_ACTIVITY code.
        Map error = (Map) call("SampleGoogleSignIn", "signIn", "client");
        assertEquals("NO_ACTIVITY", error.get("code"));

        Robolectric.buildActivity(MainActivity.class).setup();
        // With an activity and one Google-type account, the result stays unsettled until the main
        // looper runs; it then holds the account name as id.
        Shadows.shadowOf(AccountManager.get(app)).addAccount(new Account("a@b.c", "com.google"));
        Object[] result = callLater("SampleGoogleSignIn", "signIn", "client");
        assertEquals("unsettled", result[0]);
        ShadowLooper.idleMainLooper();
        assertEquals("a@b.c", ((Map) result[0]).get("id"));
    }

    // The request's result, or the error, once the main looper has run it; the lookup starts on another thread.
    static Object lookup(Reference<Activity> weak, Activity current) throws InterruptedException {
        // The array gives the continuation, the thread's catch block and the caller one shared
        // result slot.
        Object[] result = {"unsettled"};
        ActivityHost host = new ActivityHost() {
            public Reference<Activity> getActivityRef() {
                return weak;
            }

            public Activity getCurrentActivity() {
                return current;
            }

            // Returns the activity it was given and whether the handler ran on the main looper, so
            // callers can check both.
            public Object handleRequest(ActivityRequest request, Activity activity, Continuation<? super Object> continuation) {
                return List.of(activity, Looper.myLooper() == Looper.getMainLooper());
            }
        };
        Continuation<Object> done = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object outcome) {
                result[0] = outcome;
            }
        };
        // The lookup starts off the main thread, and anything it throws becomes the result instead
        // of ending the thread.
        Thread thread = new Thread(() -> {
            try {
                ActivityLookupContinuationKt.lookupActivity(host, new ActivityRequest() {}, done);
            } catch (Throwable e) {
                result[0] = e;
            }
        });
        thread.start();
        thread.join();
        // join waits only for the background part; idling afterwards lets the main-thread handling
        // run and resume the continuation.
        ShadowLooper.idleMainLooper();
        return result[0];
    }

    @Test
    public void activityLookupHandlesTheRequestOnTheMainThread() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A live weak reference or a current activity is enough on its own, and either way the
        // request runs on the main thread. With neither, the lookup ends in the one shared
        // NO_ACTIVITY exception.
        assertEquals(List.of(activity, true), lookup(new WeakReference<>(activity), null));
        assertEquals(List.of(activity, true), lookup(null, activity));
        assertSame(ActivityError.NO_ACTIVITY.getException(), lookup(null, null));
    }

    @Test
    public void clipboardPlainAndHtml() {
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // An empty clipboard reads as an empty string, not null.
        assertEquals("", call("ExpoClipboard", "getStringAsync", Map.of()));
        clipboard.setPrimaryClip(ClipData.newPlainText("l", "a<b"));
        assertEquals("a<b", call("ExpoClipboard", "getStringAsync", Map.of("preferredFormat", "plainText")));
        // The plain format returns the text raw, while html escapes the angle bracket as an
        // entity.
        assertEquals("a&lt;b", call("ExpoClipboard", "getStringAsync", Map.of("preferredFormat", "html")));
    }

    @Test
    public void reloadBackgroundCallbackAndWidgetPayload() {
        // With no activity yet, reload still resolves with null.
        assertNull(call("AppReload", "reloadAppAsync", "none"));
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The color is written to preferences and painted on the decor view only after the main
        // looper runs the queued work.
        assertNull(call("ExpoSystemUI", "setBackgroundColorAsync", 0xFF112233));
        ShadowLooper.idleMainLooper();
        assertEquals(0xFF112233, app.getSharedPreferences("expo_ui_preferences", 0).getInt("expoRootBackgroundColor", 0));
        assertEquals(0xFF112233, ((ColorDrawable) first.getWindow().getDecorView().getBackground()).getColor());

        // Reloading while an activity is alive destroys that activity once the looper runs.
        assertNull(call("AppReload", "reloadAppAsync", "update"));
        ShadowLooper.idleMainLooper();
        assertTrue(first.isDestroyed());

        // dispatch settles only on the main looper, and it resolves with null.
        Object[] dispatched = callLater("Callback", "dispatch");
        ShadowLooper.idleMainLooper();
        assertNull(dispatched[0]);

        // A provider in the app's own package gives storePayload a widget to notify. The payload
        // is stored verbatim, and the first broadcast is an update aimed at that provider.
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName(app, "unnamed.Widget");
        Shadows.shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(provider);
        assertNull(call("WidgetData", "storePayload", "{\"k\":1}"));
        assertEquals("{\"k\":1}", app.getSharedPreferences("andaa_widget", 0).getString("payload", null));
        Intent update = Shadows.shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
        assertEquals(provider.provider, update.getComponent());
    }

    @Test
    public void deviceFeaturesAndLegacyProxy() {
        // The camera is both listed and reported present, so the feature list holds only the
        // camera, and the camera check answers true while NFC answers false.
        FeatureInfo camera = new FeatureInfo();
        camera.name = "android.hardware.camera";
        Shadows.shadowOf(app.getPackageManager()).addSystemAvailableFeature(camera);
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(camera.name, true);
        assertEquals(1, call("ExpoDevice", "getDeviceTypeAsync"));
        assertEquals(false, call("ExpoDevice", "isSideLoadingEnabledAsync"));
        assertEquals(List.of(camera.name), call("ExpoDevice", "getPlatformFeaturesAsync"));
        assertEquals(true, call("ExpoDevice", "hasPlatformFeatureAsync", camera.name));
        assertEquals(false, call("ExpoDevice", "hasSystemFeature", "android.hardware.nfc"));

        List args = List.of(camera.name);
        // Without a NativeModulesProxy the legacy call fails with a lost-holder message; once a
        // proxy is created, the same call reaches the device module.
        Map lost = (Map) call("NativeModulesProxy", "callMethod", "ExpoDevice", "hasSystemFeature", args);
        assertEquals("The legacy modules proxy holder has been lost", lost.get("message"));
        NativeModulesProxy proxy = new NativeModulesProxy(appContext);
        assertEquals(true, call("NativeModulesProxy", "callMethod", "ExpoDevice", "hasSystemFeature", args));
        // Keeps proxy strongly reachable until after the call above, so garbage collection cannot
        // drop it mid-test.
        java.lang.ref.Reference.reachabilityFence(proxy);
    }

    @Test
    public void promiseDelegateRejects() {
        List<String> seen = new ArrayList<>();
        Throwable t = new IllegalStateException();
        PromiseDelegate delegate = new PromiseDelegate(v -> seen.add("resolve " + v), new ModulePromise() {
            @Override
            public void resolve(Object value) {
            }

            @Override
            public void reject(String code, String message, Throwable cause) {
                seen.add(code + "|" + message + "|" + (cause == t));
            }
        });
        WritableMap info = new WritableMap();
        // resolve goes to the first callback, and every reject overload reaches the promise's
        // reject, adding one entry each in call order.
        delegate.resolve(5);
        delegate.reject(t);
        delegate.reject(t, info);
        delegate.reject("E", "m");
        delegate.reject("E", t);
        delegate.reject("E", "m", t);
        delegate.reject("E", info);
        delegate.reject("E", t, info);
        delegate.reject("E", "m", info);
        delegate.reject(null, "m", t, info);
        delegate.reject("m");
        // A missing code becomes UnknownCode, a missing message becomes null, and a Throwable
        // passes as the cause. For example, reject("E", t) gives E|null|true, a lone string is
        // taken as the message, and info never appears in the three parts.
        assertEquals(List.of("resolve 5", "UnknownCode|null|true", "UnknownCode|null|true", "E|m|false", "E|null|true", "E|m|true",
                "E|null|false", "E|null|true", "E|m|false", "UnknownCode|m|true", "UnknownCode|m|false"), seen);
        assertThrows(NullPointerException.class, () -> delegate.reject("E", (WritableMap) null));
    }

    @Test
    public void eventsRecordsAndSmallTypes() {
        // The emitter needs its React context set first; a Bundle event then reaches listeners as
        // a map with the same keys and values.
        JsEventEmitter emitter = new JsEventEmitter();
        emitter.reactContext = new ReactApplicationContext(app);
        List<Object> received = new ArrayList<>();
        emitter.reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).addListener("onShare", received::add);
        Bundle event = new Bundle();
        event.putString("text", "hi");
        emitter.emitEvent("onShare", event);
        assertEquals(List.of(Map.of("text", "hi")), received);
        assertEquals(List.of(EventEmitter.class), emitter.getEventInterfaces());

        OnMessageEvent message = new OnMessageEvent();
        // Descriptors address properties by index: index 1 on OnMessageEvent is url and index 3 on
        // CalendarUpdateInput is isVisible. An index past the table throws on get and on set
        // alike.
        PropertyDescriptor url = OnMessageEventPropertyAccessor.descriptor.properties[1];
        url.accessor.__pika$PropertySet(message, url.index, "u");
        assertEquals("u", message.getUrl());
        assertEquals("url", url.name);
        CalendarUpdateInput input = new CalendarUpdateInput();
        PropertyDescriptor visible = CalendarUpdateInputProperties.schema.properties[3];
        visible.accessor.__pika$PropertySet(input, visible.index, true);
        assertEquals(true, visible.accessor.__pika$PropertyGet(input, visible.index));
        assertEquals("isVisible", visible.name);
        assertThrows(IndexOutOfBoundsException.class, () -> url.accessor.__pika$PropertyGet(message, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> visible.accessor.__pika$PropertySet(input, 5, null));

        int[] methods = AlarmMethodMapping.$SwitchMap$expo$modules$calendar$domain$event$enums$AlarmMethod;
        assertEquals(4, methods[AlarmMethod.SMS.ordinal()]);
        assertEquals(0, methods[AlarmMethod.DEFAULT.ordinal()]);
        // CalendarId is compared and printed by its wrapped value.
        assertEquals(new CalendarId(5), new CalendarId(5));
        assertFalse(new CalendarId(5).equals(new CalendarId(6)));
        assertEquals("CalendarId(value=5)", new CalendarId(5).toString());
        // A new ModuleRegistry starts with one listener per module in the Expo package list.
        assertEquals(ExpoModulesPackageList.getModulesList().size(), new ModuleRegistry(3).listeners.size());
    }
}
