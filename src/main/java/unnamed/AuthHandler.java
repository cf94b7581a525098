/*
 * Holds no state, so all uses can share the NONE instance.
 */
package unnamed;

/** Answers authentication challenges; NONE answers none. */
public final class AuthHandler {
    public static final AuthHandler NONE = new AuthHandler();
}
