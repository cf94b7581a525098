/*
 * Makes sure the high-importance alarm channel exists, named from a string resource; AlarmReceiver
 * calls prepare before every alarm notification.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.anda.cn.R;

/**
 * The alarm notification channel, "andaa-alarm", made once before alarms are set or shown.
 */
public final class AlarmSetup {
    public static final String CHANNEL_ID = "andaa-alarm";

    public static void prepare(Context context) {
        // Notification channels exist only from API 26; earlier versions post without one.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService("notification");
        // Checking first leaves a channel the user has already changed untouched.
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.alarm_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
