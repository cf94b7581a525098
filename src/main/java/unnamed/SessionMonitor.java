/*
 * Tracks elapsed milliseconds and a state object kept in a nested holder.
 */
package unnamed;

public class SessionMonitor {
    public long elapsedMs;
    public final StateHolder stateHolder = new StateHolder();

    public static class StateHolder {
        public Object state;
    }
}
