package unnamed;

public interface ErrorHandler {
    Object invoke(Throwable error);
}
