package unnamed;

/**
 * Implemented by objects that can report the fragment they belong to.
 */
public interface FragmentAssociated {
    Fragment getAssociatedFragment();
}
