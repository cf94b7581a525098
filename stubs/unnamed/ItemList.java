// Stand-in for Play Billing's bundled immutable list.
package unnamed;

public interface ItemList {
}
