/*
 * A type made of a constructor and a nullability flag; both are final, so changing the nullability
 * makes a new instance.
 */
package unnamed;

public class SimpleType extends UnwrappedType {
    public final TypeConstructor constructor;
    public final boolean markedNullable;

    public SimpleType(TypeConstructor constructor, boolean markedNullable) {
        this.constructor = constructor;
        this.markedNullable = markedNullable;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return markedNullable;
    }

    public SimpleType withNullability(boolean nullable) {
        // Returns this when the flag already matches, so a no-op change creates no object.
        return nullable == markedNullable ? this : new SimpleType(constructor, nullable);
    }
}
