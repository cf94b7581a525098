/*
 * Has no fields or methods of its own beyond the shared DEFAULT.
 */
package unnamed;

/** Pins certificates per host; DEFAULT pins none. */
public final class CertPinner {
    public static final CertPinner DEFAULT = new CertPinner();
}
