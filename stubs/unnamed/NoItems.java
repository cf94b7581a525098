// Stand-in for the Kotlin runtime's empty list.
package unnamed;

import java.util.AbstractList;

public final class NoItems extends AbstractList<Object> {
    public static final NoItems INSTANCE = new NoItems();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
