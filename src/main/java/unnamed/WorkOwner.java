/*
 * Marker interface with no members for work owners.
 */
package unnamed;

public interface WorkOwner {
}
