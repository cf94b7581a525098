/*
 * Marker interface with no members for value storage types.
 */
package unnamed;

public interface ValueStorage {
}
