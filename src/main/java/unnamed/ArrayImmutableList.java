package unnamed;

public class ArrayImmutableList<E> extends ImmutableList<E> {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0]);

    private final Object[] items;

    ArrayImmutableList(Object[] items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
