package unnamed;

public final class IndexErrors {
    public static void throwOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void unknownIndex(String index) {
        throw new IndexOutOfBoundsException("Unknown property index " + index);
    }
}
