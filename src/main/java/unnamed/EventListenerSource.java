/*
 * Created from a kind code and carries no fields.
 */
package unnamed;

/** Makes the event listener of each call; the default listens to nothing. The kind is not read. */
public final class EventListenerSource {
    public EventListenerSource(int kind) {
    }
}
