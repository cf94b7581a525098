/*
 * Wraps a simple type as never nullable, keeping both the original's constructor and the original
 * itself.
 */
package unnamed;

// The definitely-not-null type T & Any built from original.
public final class NotNullType extends SimpleType {
    public final SimpleType original;
    public final boolean checkTypeParameters;

    public NotNullType(SimpleType original, boolean checkTypeParameters) {
        // Passes false for nullability, whatever the original type was marked.
        super(original.constructor, false);
        this.original = original;
        this.checkTypeParameters = checkTypeParameters;
    }
}
