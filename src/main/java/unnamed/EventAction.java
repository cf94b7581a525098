package unnamed;

/**
 * A listener event told apart by kind.
 */
public class EventAction {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }
}
