/*
 * Marker interface for descriptors of declarations, with no methods.
 */
package unnamed;

public interface DeclarationDescriptor {
}
