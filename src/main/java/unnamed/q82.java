package unnamed;

/**
 * The fragment-reuse violation (name kept from the minifier).
 */
public class q82 extends bq6 {
    public q82(q72 fragment, String message) {
        super(fragment, message);
    }
}
