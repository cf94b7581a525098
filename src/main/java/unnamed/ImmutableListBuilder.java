package unnamed;

import java.util.ArrayList;

public class ImmutableListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ImmutableListBuilder add(String item) {
        items.add(item);
        return this;
    }

    public ArrayImmutableList build() {
        return items.isEmpty() ? ArrayImmutableList.EMPTY : new ArrayImmutableList(items.toArray());
    }
}
