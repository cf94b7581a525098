package unnamed;

public interface HandlerSource {
}
