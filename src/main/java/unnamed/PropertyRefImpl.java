package unnamed;

// A reference to a property: its owner class, name and getter signature.
public final class PropertyRefImpl implements PropertyRef {
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public PropertyRefImpl(Class owner, String name, String signature, int flags) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
