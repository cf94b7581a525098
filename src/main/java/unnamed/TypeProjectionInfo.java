/*
 * Empty marker interface that declares nothing for implementers to provide.
 */
package unnamed;

public interface TypeProjectionInfo {
}
