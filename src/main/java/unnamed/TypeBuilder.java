/*
 * Builds a ResolvedType by wrapping the given container handle directly.
 */
package unnamed;

public final class TypeBuilder {
    public static ResolvedType build(ContainerHandle handle, boolean nullable) {
        return new ResolvedType(handle);
    }
}
