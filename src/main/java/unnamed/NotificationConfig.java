/*
 * Reads the countdown channel's display name and description from string resources into one
 * immutable value.
 */
package unnamed;

import android.content.Context;

import com.anda.cn.R;

/**
 * The countdown channel's name and description, from the app's strings.
 */
public final class NotificationConfig {
    public final String name;
    public final String description;

    /**
     * Private, so instances come only from load.
     */
    private NotificationConfig(String name, String description) {
        this.name = name;
        this.description = description;
    }

    /**
     * Both strings are looked up through the given context's resources, so they follow that
     * context's locale.
     */
    public static NotificationConfig load(Context context) {
        return new NotificationConfig(context.getString(R.string.countdown_channel_name),
                context.getString(R.string.countdown_channel_description));
    }
}
