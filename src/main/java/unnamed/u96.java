package unnamed;

public interface u96 {
}
