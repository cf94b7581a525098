/*
 * Rebuilds the spec from the JSON extra that AlarmScheduler put on the broadcast and makes sure
 * the alarm channel exists. It then posts under tag "alarm" with the spec id narrowed to int, so a
 * later ring of the same spec replaces the earlier notification. Rescheduling comes after posting,
 * through the same scheduler.
 */
package app.andaaa.nativeandroid;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlarmScheduler;
import unnamed.AlarmSetup;
import unnamed.AlarmSpec;
import unnamed.AlarmSpecParser;
import unnamed.NotificationBuilder;

/**
 * Receives a ringing alarm and shows it as a notification with the spec's title and time. A
 * routine is set again for its next day.
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AlarmSpec spec;
        try {
            spec = AlarmSpecParser.fromJson(new JSONObject(intent.getStringExtra("spec")));
        } catch (JSONException e) {
            // Unreadable spec JSON shows nothing, and a routine is then not set again.
            return;
        }
        AlarmSetup.prepare(context);
        NotificationBuilder builder = new NotificationBuilder(context, AlarmSetup.CHANNEL_ID);
        builder.notification.icon = context.getApplicationInfo().icon;
        builder.contentTitle = NotificationBuilder.prepareText(spec.title);
        builder.contentText = spec.dueTime;
        builder.category = Notification.CATEGORY_ALARM;
        builder.visibility = Notification.VISIBILITY_PUBLIC;
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        ((NotificationManager) context.getSystemService("notification")).notify("alarm", (int) spec.id, builder.build());
        // Once the ring's minute has begun, nextTrigger sees today's time as passed and returns
        // the same time tomorrow.
        if (spec.isRoutine()) {
            AlarmScheduler.schedule(context, spec);
        }
    }
}
