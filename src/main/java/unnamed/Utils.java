/*
 * Fetches the system AudioManager from a context by its service name.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public class Utils {
    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
