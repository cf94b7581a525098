package unnamed;

public interface ResultHandler {
    void deliver(int flag, ResultFactory event);
}
