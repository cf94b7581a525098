// Stand-in for androidx's NotificationCompat.Builder: the fields the app sets, as a Notification.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    private final Context context;
    private final String channelId;
    private final Bundle extras = new Bundle();
    public final Notification notification = new Notification();
    /**
     * These fields are set directly, so text is cut to 5120 characters only if the caller uses
     * prepareText; NotificationCompat's setters always cut it.
     */
    public CharSequence contentTitle;
    public CharSequence contentText;
    public boolean usesChronometer;
    public PendingIntent contentIntent;
    public String category;
    public int visibility;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence prepareText(CharSequence text) {
        if (text == null || text.length() <= MAX_CHARSEQUENCE_LENGTH) return text;
        return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public Notification build() {
        Notification built = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setShowWhen(true)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setUsesChronometer(usesChronometer)
                .setContentIntent(contentIntent)
                .setCategory(category)
                .setVisibility(visibility)
                .addExtras(extras)
                .build();
        built.flags |= notification.flags;
        return built;
    }
}
