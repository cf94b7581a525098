/*
 * The constructor passes elements through a LinkedHashSet, dropping duplicates but keeping
 * first-seen order, and stores the result as an array; for example [b, a, b] becomes [b, a], size
 * 2. copyOf hands back an ImmutableSet unchanged.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** A set that cannot change, in insertion order. */
public final class ImmutableSet extends AbstractSet<Object> {
    private final Object[] elements;

    ImmutableSet(Collection<?> elements) {
        this.elements = new LinkedHashSet<>(elements).toArray();
    }

    public static ImmutableSet copyOf(Set<?> set) {
        return set instanceof ImmutableSet ? (ImmutableSet) set : new ImmutableSet(set);
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(elements).iterator();
    }

    @Override
    public int size() {
        return elements.length;
    }
}
