package unnamed;

public interface s10 {
}
