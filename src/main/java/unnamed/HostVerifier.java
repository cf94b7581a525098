/*
 * INSTANCE is created when the class loads and shared by all readers.
 */
package unnamed;

/** Checks a certificate against the host name. */
public final class HostVerifier {
    public static final HostVerifier INSTANCE = new HostVerifier();
}
