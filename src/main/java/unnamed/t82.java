package unnamed;

/**
 * A fragment StrictMode policy (name kept from the minifier); a is the default one.
 */
public class t82 {
    public static final t82 a = new t82();
}
