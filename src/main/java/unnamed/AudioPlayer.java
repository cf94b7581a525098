/*
 * Keeps the context and listener hub it is given, and has no other state.
 */
package unnamed;

import android.content.Context;

public class AudioPlayer {
    public final Context context;
    public final ListenerHub listenerHub;

    public AudioPlayer(Context context, ListenerHub listenerHub) {
        this.context = context;
        this.listenerHub = listenerHub;
    }
}
