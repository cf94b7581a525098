/*
 * An array-backed list: copyOf snapshots the source through toArray, and get and size read that
 * array. Writes fall to AbstractList, which throws UnsupportedOperationException.
 */
package unnamed;

import java.util.List;

public final class ImmutableSequence extends ImmutableList {
    public static final ImmutableSequence EMPTY = new ImmutableSequence(new Object[0]);

    private final Object[] items;

    private ImmutableSequence(Object[] items) {
        this.items = items;
    }

    public static ImmutableSequence copyOf(List list) {
        return new ImmutableSequence(list.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
