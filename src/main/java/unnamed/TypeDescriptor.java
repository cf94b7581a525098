/*
 * Describes anything that can hand out a TypeScope through scope().
 */
package unnamed;

public interface TypeDescriptor {
    TypeScope scope();
}
