package unnamed;

/**
 * Names kept from the minifier: a maps the e or f value of this source.
 */
public final class wa1 {
    public final Mapper a;
    public final Object e;
    public final Object f;

    public wa1(Mapper a, Object e, Object f) {
        this.a = a;
        this.e = e;
        this.f = f;
    }

    public interface Mapper {
        Object k(Object value);
    }
}
