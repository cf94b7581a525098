/*
 * Interface with a single method through which a scope is asked for its type.
 */
package unnamed;

public interface TypeScope {
    // The type this scope resolves to, or null.
    ResolvedType lookup();
}
