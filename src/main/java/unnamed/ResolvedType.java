package unnamed;

// A type and what it was resolved from.
public final class ResolvedType {
    public final Object source;
    public final boolean nullable;

    public ResolvedType(Object source, boolean nullable) {
        this.source = source;
        this.nullable = nullable;
    }
}
