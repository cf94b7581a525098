package unnamed;

// Where a WrappingHandler passes results on.
public interface HandlerSource extends ResultHandler {
}
