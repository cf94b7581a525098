/*
 * Unchecked, so it can be thrown without being declared; the message goes to RuntimeException and
 * the fragment is fixed at construction.
 */
package unnamed;

/**
 * A fragment StrictMode violation; fragment is the fragment it concerns.
 */
public class Violation extends RuntimeException {
    public final Fragment fragment;

    public Violation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
