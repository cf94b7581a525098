package unnamed;

// Name kept from the minifier: a value made over a wa1 source.
public final class va1 {
    public final wa1 source;

    public va1(wa1 source) {
        this.source = source;
    }
}
