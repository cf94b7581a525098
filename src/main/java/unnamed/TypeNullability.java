/*
 * Treats an unwrapped type as nullable exactly when it is marked nullable.
 */
package unnamed;

public final class TypeNullability {
    public static boolean isNullable(UnwrappedType type) {
        return type.isMarkedNullable();
    }
}
