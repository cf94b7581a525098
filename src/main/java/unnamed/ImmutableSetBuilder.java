/*
 * Keeps every added element, duplicates included, in an ArrayList sized for expectedSize; build
 * hands them to ImmutableSet, which removes the duplicates.
 */
package unnamed;

import java.util.ArrayList;

public final class ImmutableSetBuilder {
    private final ArrayList<Object> elements;

    public ImmutableSetBuilder(int expectedSize) {
        this.elements = new ArrayList<>(expectedSize);
    }

    public ImmutableSetBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public ImmutableSet build() {
        return new ImmutableSet(elements);
    }
}
