/*
 * Provides one shared MultiHelper instance through the static field shared.
 */
package unnamed;

public final class MultiHelper {
    public static final MultiHelper shared = new MultiHelper();
}
