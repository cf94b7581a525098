/*
 * Builds one Expo AppContext with every linked module, sets up the Robolectric device, then calls
 * module functions and prints what they leave behind. run first fixes the device state: the
 * feature list, the exact-alarm permission, the optional activity and the optional shared text.
 * Only then does it parse each call, turn its JSON arguments into plain Java values through
 * toValues and toValue, and send it through AppContext.callFunction. The main looper is drained
 * after every call and every fired alarm, so work posted back to the main thread has run before
 * the next step and before the final report.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;

import com.anda.cn.MainActivity;
import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.ExpoModulesPackageList;
import expo.modules.adapters.react.NativeModulesProxy;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.jni.PromiseImpl;
import expo.modules.kotlin.modules.Module;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Starts the app's native modules in the Android host, as the Expo runtime would, and calls
 * module functions from the command line:
 * mvn -q test -Dtest=Start -Dcall=Module.function[;Module.function...] -Dargs='[json args][;...]'
 * The app's MainActivity runs unless -Dactivity=none; -Dshare=text shares text to it first;
 * -Dfeatures=name,... lists the device's features; -Dexact=allowed grants exact alarms. It prints
 * each result, then the alarms (fired when -Dfire is set), notifications and broadcasts the calls
 * left behind.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext appContext = host(app);
        // The proxy is only built and held; the reachabilityFence at the end keeps it reachable
        // until every call and alarm has run.
        NativeModulesProxy legacyProxy = new NativeModulesProxy(appContext);
        ShadowPackageManager device = Shadows.shadowOf(app.getPackageManager());
        // An unset property gives [""], which the isEmpty check skips, so no features are added;
        // "a,,b" adds a and b.
        for (String name : System.getProperty("features", "").split(",")) {
            if (name.isEmpty()) continue;
            FeatureInfo feature = new FeatureInfo();
            feature.name = name;
            // Both steps are needed: the FeatureInfo shows up in getSystemAvailableFeatures, while
            // setSystemFeature makes hasSystemFeature return true.
            device.addSystemAvailableFeature(feature);
            device.setSystemFeature(name, true);
        }
        // Any value other than "allowed", including no value, denies exact alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms("allowed".equals(System.getProperty("exact")));
        if (!"none".equals(System.getProperty("activity"))) {
            // The activity is created, started and resumed before any call runs, so modules see a
            // running activity unless -Dactivity=none.
            Robolectric.buildActivity(MainActivity.class).setup();
        }
        if (System.getProperty("share") != null) {
            // The share is delivered through AppContext.onNewIntent as a new intent, not by
            // starting an activity.
            appContext.onNewIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, System.getProperty("share")));
        }
        String[] calls = System.getProperty("call", "").split(";");
        // Calls and argument lists pair by position; a missing or blank entry becomes "[]", so
        // -Dcall='A.f;B.g' -Dargs='[1]' passes [1] to A.f and nothing to B.g.
        String[] args = System.getProperty("args", "").split(";");
        for (int i = 0; i < calls.length; i++) {
            String call = calls[i].trim();
            if (call.isEmpty()) continue;
            // Only the first dot splits, so "Foo.bar.baz" calls function "bar.baz" on module
            // "Foo".
            int dot = call.indexOf('.');
            Object[] values = toValues(new JSONArray(i < args.length && !args[i].isBlank() ? args[i] : "[]"));
            appContext.callFunction(call.substring(0, dot), call.substring(dot + 1), values, new PromiseImpl(
                    result -> System.out.println(call + " -> " + JSONObject.wrap(result)),
                    error -> System.out.println(call + " rejected " + JSONObject.wrap(error))));
            // Runs whatever the call posted to the main thread, so a promise settled there prints
            // before the next call starts.
            ShadowLooper.idleMainLooper();
        }
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : Shadows.shadowOf(alarms).getScheduledAlarms()) {
            System.out.println("alarm: at " + alarm.getTriggerAtMs() + " " + alarm.operation);
            if (System.getProperty("fire") != null) {
                // Firing sends the alarm's PendingIntent and drains the looper so its receiver or
                // service work runs before notifications are listed.
                alarm.operation.send();
                ShadowLooper.idleMainLooper();
            }
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : Shadows.shadowOf(notifications).getAllNotifications()) {
            System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
                    + n.extras.getCharSequence(Notification.EXTRA_TEXT) + " | channel " + n.getChannelId() + " | when " + n.when);
        }
        // Lists every intent the application broadcast during the run, in the order it was sent.
        for (Intent intent : Shadows.shadowOf(app).getBroadcastIntents()) {
            System.out.println("broadcast: " + intent + " " + intent.getExtras());
        }
        Reference.reachabilityFence(legacyProxy);
    }

    // The host with every module the app links installed, as the Expo runtime creates them.
    static AppContext host(Application app) throws Exception {
        // Each module class is created through its no-argument constructor and installed in list
        // order; a class without one makes the whole run throw.
        AppContext appContext = new AppContext(new ReactApplicationContext(app));
        for (Class<? extends Module> moduleClass : ExpoModulesPackageList.getModulesList()) {
            appContext.install(moduleClass.getDeclaredConstructor().newInstance());
        }
        return appContext;
    }

    /**
     * Turns the JSON argument list into the positional array callFunction takes, one converted
     * value per element.
     */
    static Object[] toValues(JSONArray array) throws Exception {
        Object[] values = new Object[array.length()];
        for (int i = 0; i < values.length; i++) values[i] = toValue(array.get(i));
        return values;
    }

    /**
     * Converts recursively: JSONObject.NULL becomes null, arrays become ArrayLists, objects become
     * LinkedHashMaps in the order keys() gives, and numbers, strings and booleans pass through as
     * the parser made them, so [1,{"a":null}] gives 1 and {a=null}.
     */
    static Object toValue(Object value) throws Exception {
        if (value == JSONObject.NULL) return null;
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (Object item : toValues((JSONArray) value)) list.add(item);
            return list;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(object.get(key)));
            }
            return map;
        }
        return value;
    }
}
