/*
 * Has no fields; SYSTEM is one shared instance.
 */
package unnamed;

/** Resolves host names; SYSTEM uses the platform resolver. */
public final class DnsResolver {
    public static final DnsResolver SYSTEM = new DnsResolver();
}
