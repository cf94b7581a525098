/*
 * builder() returns a new ImmutableListBuilder on each call; element access comes from
 * AbstractList.
 */
package unnamed;

import java.util.AbstractList;

/**
 * A list that cannot be changed after it is built.
 */
public abstract class ImmutableList<E> extends AbstractList<E> {
    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder();
    }
}
