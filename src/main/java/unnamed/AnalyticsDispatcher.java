/*
 * Event times come from elapsedRealtime, which keeps counting through deep sleep and ignores
 * wall-clock changes.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Sends player events, stamped with the time, to the listeners of its set.
 */
public class AnalyticsDispatcher {
    public final ListenerSet listeners = new ListenerSet();

    public Long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(Long eventTime, int eventFlag, KindedEvent action) {
        // A released set drops events instead of notifying its listeners.
        if (!listeners.released) {
            for (ListenerSet.Listener listener : listeners.listeners) {
                listener.onEvent(eventTime, eventFlag, action);
            }
        }
    }
}
