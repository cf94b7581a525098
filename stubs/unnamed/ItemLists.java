// Stand-in for Play Billing's bundled immutable list: its empty instance.
package unnamed;

public final class ItemLists {
    public static final ItemList EMPTY = new ItemList() {
    };
}
