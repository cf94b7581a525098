/*
 * Holds the parent SinkTarget, fixed at construction, for subclasses.
 */
package unnamed;

// A sink that passes what it gets on to its parent.
public class ForwardingSinkBase {
    public final SinkTarget parent;

    public ForwardingSinkBase(SinkTarget parent) {
        this.parent = parent;
    }
}
