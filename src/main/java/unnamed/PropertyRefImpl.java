package unnamed;

// A reference to a property, given by its owner class, name and getter signature.
public final class PropertyRefImpl implements PropertyRef {
    public PropertyRefImpl(Class owner, String name, String signature, int flags) {
    }
}
