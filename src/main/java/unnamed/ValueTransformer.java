/*
 * One hook that maps a TransformValue to another, given a TransformContext.
 */
package unnamed;

public interface ValueTransformer {
    TransformValue passThrough(TransformValue value, TransformContext context);
}
