package unnamed;

// A type as the type checker sees it: a SimpleType or a FlexibleType.
public abstract class UnwrappedType {
    public abstract TypeConstructor getConstructor();

    public abstract boolean isMarkedNullable();
}
