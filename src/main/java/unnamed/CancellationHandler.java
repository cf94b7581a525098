package unnamed;

public interface CancellationHandler {
    Object invoke(Object cause, Object value, Object context);
}
