package unnamed;

public final class LazyProvider implements ValueSupplier {
    public final int kind;
    public final wa1 source;

    public LazyProvider(wa1 source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kind 0 wraps source in va1. Any kind other than 0 or 1 reads source.f.
        switch (this.kind) {
            case 0:
                return new va1(this.source);
            case 1:
                wa1 source = this.source;
                return source.a.k(source.e);
            default:
                wa1 source2 = this.source;
                return source2.a.k(source2.f);
        }
    }
}
