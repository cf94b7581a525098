package unnamed;

public final class Errors {
    public static void fail() {
        throw new UnsupportedOperationException();
    }
}
