package unnamed;

/**
 * An event told apart by kind.
 */
public class ResultFactory {
    public final int kind;

    public ResultFactory(int kind) {
        this.kind = kind;
    }
}
