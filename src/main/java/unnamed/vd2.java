package unnamed;

// A billing-choice info request: image layout and user locale tag.
public final class vd2 {
    public final Object b;
    public final String c;

    public vd2(Object b, String c) {
        this.b = b;
        this.c = c;
    }
}
