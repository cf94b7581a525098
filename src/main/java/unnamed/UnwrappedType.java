/*
 * Subclasses supply the type's constructor and its nullable mark; TypeNullability reads that mark.
 */
package unnamed;

// A type as the type checker sees it: a SimpleType or a FlexibleType; either is a KotlinType.
public abstract class UnwrappedType implements KotlinType {
    public abstract TypeConstructor getConstructor();

    public abstract boolean isMarkedNullable();
}
