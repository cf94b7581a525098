/*
 * Passes the fragment and message to Violation unchanged.
 */
package unnamed;

/**
 * The fragment-reuse violation.
 */
public class FragmentReuseViolation extends Violation {
    public FragmentReuseViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
