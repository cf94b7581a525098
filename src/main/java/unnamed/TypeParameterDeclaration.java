/*
 * Marker interface with no members for type parameter declarations.
 */
package unnamed;

public interface TypeParameterDeclaration {
}
