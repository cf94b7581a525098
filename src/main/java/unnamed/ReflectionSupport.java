package unnamed;

public final class ReflectionSupport {
    public static final ReflectionSupport factory = new ReflectionSupport();

    public PropertyRef property(PropertyRefImpl reference) {
        return reference;
    }
}
