package unnamed;

/**
 * A fragment StrictMode violation (name kept from the minifier); p is the fragment.
 */
public class bq6 extends RuntimeException {
    public final q72 p;

    public bq6(q72 fragment, String message) {
        super(message);
        this.p = fragment;
    }
}
