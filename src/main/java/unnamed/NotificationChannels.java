/*
 * Finds, creates and configures the countdown notification channel under one fixed id, so every
 * step refers to the same channel.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The countdown notification channel, "andaa-countdown".
 */
public final class NotificationChannels {
    public static final String COUNTDOWN_CHANNEL_ID = "andaa-countdown";

    /**
     * NotificationManager returns null for as long as no channel with this id has been created.
     */
    public static NotificationChannel find(NotificationManager manager) {
        return manager.getNotificationChannel(COUNTDOWN_CHANNEL_ID);
    }

    // Nothing to prepare before the channel is created; kept as the step the module calls.
    public static void prepare() {
    }

    public static NotificationChannel create(CharSequence name) {
        return new NotificationChannel(COUNTDOWN_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    // Countdowns are posted public, so the channel shows them on the lock screen too.
    public static void configure(NotificationChannel channel) {
        // Settings such as this take effect only when applied before the channel is registered
        // with createNotificationChannel.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
