/*
 * A concrete ForwardingSinkBase that adds nothing beyond passing the parent to the base.
 */
package unnamed;

public final class ForwardingWrapper extends ForwardingSinkBase {
    public ForwardingWrapper(SinkTarget parent) {
        super(parent);
    }
}
