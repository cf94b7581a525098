/*
 * Pairs a Condition, whose active flag gates the change, with a Host whose StateTarget receives
 * the state and an animate flag. The nested fields are mutable, so the flag and target can change
 * after construction.
 */
package unnamed;

/**
 * A state change applied to the host's target only while its condition is active.
 */
public class DeferredStateUpdate {
    public final Condition condition;
    public final Host host;

    public DeferredStateUpdate(Condition condition, Host host) {
        this.condition = condition;
        this.host = host;
    }

    public static class Condition {
        public boolean active;
    }

    public static class Host {
        public StateTarget target;
    }

    public interface StateTarget {
        void applyState(int state, boolean animate);
    }
}
