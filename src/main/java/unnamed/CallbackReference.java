package unnamed;

// A reference to a named function of a receiver (the Kotlin compiler's function-reference class).
public final class CallbackReference {
    public final Object receiver;
    public final String name;
    public final int kind;

    public CallbackReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }
}
