package unnamed;

public interface ResultHandler {
}
