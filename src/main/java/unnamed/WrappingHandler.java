/*
 * deliver passes its flag and event straight to source, unchanged; kind is kept beside it in a
 * public final field.
 */
package unnamed;

// The handler a HandlerFactory gives out: it passes results on to its source.
public final class WrappingHandler implements ResultHandler {
    public final int kind;
    public final HandlerSource source;

    public WrappingHandler(int kind, HandlerSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void deliver(int flag, KindedEvent event) {
        source.deliver(flag, event);
    }
}
