/*
 * A marker interface for items kept in a pool.
 */
package unnamed;

public interface PooledItem {
}
