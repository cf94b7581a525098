/*
 * Hosts the app's modules for Robolectric tests, installed by Start.host over the test
 * application, and calls their functions by module and function name. setUp runs before each test
 * and shares the context and the notification and alarm shadows with subclasses.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.jni.PromiseImpl;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

// The app's modules installed as the start installs them, and calls to them by name.
abstract class AppModulesHost {
    Application app;
    AppContext appContext;
    ShadowNotificationManager notifications;
    ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        appContext = Start.host(app);
        notifications = Shadows.shadowOf(app.getSystemService(NotificationManager.class));
        alarms = Shadows.shadowOf(app.getSystemService(AlarmManager.class));
        // Exact alarms are reported as allowed for every test.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    // The result or rejection, or "unsettled" while the call has not settled.
    Object[] callLater(String module, String function, Object... args) {
        Object[] result = {"unsettled"};
        // Both settle paths write the single array slot, which the lambdas may change because the
        // array reference itself is effectively final.
        appContext.callFunction(module, function, args, new PromiseImpl(v -> result[0] = v, e -> result[0] = e));
        return result;
    }

    Object call(String module, String function, Object... args) {
        return callLater(module, function, args)[0];
    }
}
