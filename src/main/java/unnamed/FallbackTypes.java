/*
 * Builds a ResolvedType from the scope argument alone.
 */
package unnamed;

public final class FallbackTypes {
    // The type used when a scope resolves none.
    public static ResolvedType create(TypeScope scope, MultiHelper helper) {
        return new ResolvedType(scope);
    }
}
