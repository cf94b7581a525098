/*
 * Gives out one shared Registry instance, created when the class loads.
 */
package unnamed;

// The extension registry; one empty instance is shared.
public final class Registry {
    private static final Registry INSTANCE = new Registry();

    public static Registry instance() {
        return INSTANCE;
    }
}
