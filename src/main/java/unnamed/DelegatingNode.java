/*
 * Keeps int flags and the HandlerVariant delegate, both fixed at construction.
 */
package unnamed;

// A node that hands its work to delegate.
public class DelegatingNode implements Node {
    public final int flags;
    public final HandlerVariant delegate;

    public DelegatingNode(int flags, HandlerVariant delegate) {
        this.flags = flags;
        this.delegate = delegate;
    }
}
