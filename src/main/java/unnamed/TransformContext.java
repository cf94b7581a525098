/*
 * An interface with no members, used as a context type for transforms.
 */
package unnamed;

public interface TransformContext {
}
