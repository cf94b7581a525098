package unnamed;

// The handler a HandlerFactory gives out for a source.
public final class WrappingHandler implements ResultHandler {
    public final int kind;
    public final HandlerSource source;

    public WrappingHandler(int kind, HandlerSource source) {
        this.kind = kind;
        this.source = source;
    }
}
