package unnamed;

/**
 * Implemented by objects that can report the HostFragment they belong to.
 */
public interface FragmentAssociated {
    HostFragment getAssociatedFragment();
}
