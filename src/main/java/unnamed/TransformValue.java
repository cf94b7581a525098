/*
 * An interface with no members, used as a value type for transforms.
 */
package unnamed;

public interface TransformValue {
}
