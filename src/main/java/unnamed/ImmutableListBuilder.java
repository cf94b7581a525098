/*
 * Collects strings in order; build returns the shared EMPTY when none were added, otherwise a
 * copy, so the builder stays usable afterwards.
 */
package unnamed;

import java.util.ArrayList;

public class ImmutableListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ImmutableListBuilder add(String item) {
        items.add(item);
        return this;
    }

    public ImmutableSequence build() {
        return items.isEmpty() ? ImmutableSequence.EMPTY : ImmutableSequence.copyOf(items);
    }
}
