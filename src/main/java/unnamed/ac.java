package unnamed;

// A captured value for a deferred call; kind 25 holds a billing client.
public final class ac {
    public final int kind;
    public final Object value;

    public ac(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
