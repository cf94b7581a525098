/*
 * An interface with no methods, used as a type marker.
 */
package unnamed;

public interface SourceInput {
}
