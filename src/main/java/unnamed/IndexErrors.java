package unnamed;

public final class IndexErrors {
    public static void throwOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
