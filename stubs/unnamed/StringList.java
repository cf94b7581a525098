// Stand-in for the Kotlin runtime's list builder of strings.
package unnamed;

import java.util.ArrayList;

public final class StringList {
    final ArrayList<String> items = new ArrayList<>();

    public boolean add(String item) {
        return items.add(item);
    }
}
