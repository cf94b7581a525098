package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ArgsBuffer {
    public final ArrayList items;

    public ArgsBuffer(int capacity) {
        items = new ArrayList(capacity);
    }

    public void addAll(Object[] values) {
        Collections.addAll(items, values);
    }

    public void add(Object value) {
        items.add(value);
    }
}
