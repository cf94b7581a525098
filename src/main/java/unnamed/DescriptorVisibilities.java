/*
 * Holds the shared PUBLIC visibility, which has no equals of its own, so it compares by identity.
 */
package unnamed;

public final class DescriptorVisibilities {
    public static final DescriptorVisibility PUBLIC = new DescriptorVisibility();
}
