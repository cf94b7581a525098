/*
 * Listeners sit in a CopyOnWriteArrayList, so a loop over them sees a fixed snapshot even if one
 * is added or removed meanwhile.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerSet {
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public boolean released;

    public interface Listener {
        void onEvent(Long eventTime, int eventFlag, KindedEvent action);
    }

    // After release no more events are sent.
    public void release() {
        listeners.clear();
        released = true;
    }
}
