/*
 * Holds the object a type was resolved from, fixed at construction.
 */
package unnamed;

// A type and what it was resolved from.
public final class ResolvedType {
    public final Object source;

    public ResolvedType(Object source) {
        this.source = source;
    }
}
