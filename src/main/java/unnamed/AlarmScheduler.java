/*
 * Turns a spec into an exact wall-clock alarm. schedule asks the spec for its next ring time and
 * registers a broadcast PendingIntent, and cancel rebuilds an equal PendingIntent to remove it.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.andaaa.nativeandroid.AlarmReceiver;

/**
 * Sets and cancels one exact alarm per spec. The alarm is a broadcast to AlarmReceiver carrying the
 * spec; its request code is the spec's id.
 */
public final class AlarmScheduler {
    // False when the spec has no time to ring at, or a one-off time has already passed.
    public static boolean schedule(Context context, AlarmSpec spec) {
        Long at = spec.nextTrigger(System.currentTimeMillis());
        if (at == null || at <= System.currentTimeMillis()) {
            return false;
        }
        ((AlarmManager) context.getSystemService("alarm")).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pendingIntent(context, spec));
        return true;
    }

    public static void cancel(Context context, AlarmSpec spec) {
        ((AlarmManager) context.getSystemService("alarm")).cancel(pendingIntent(context, spec));
    }

    private static PendingIntent pendingIntent(Context context, AlarmSpec spec) {
        Intent intent = new Intent(context, AlarmReceiver.class).putExtra("spec", spec.toJson().toString());
        // Intents match by component and not by extras, so cancel finds the alarm by request code;
        // FLAG_UPDATE_CURRENT lets a reschedule replace the stored spec JSON.
        return PendingIntent.getBroadcast(context, (int) spec.id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
