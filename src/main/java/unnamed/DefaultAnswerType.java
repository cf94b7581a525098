/*
 * Enumerates three default answer kinds, with ordinals following declaration order.
 */
package unnamed;

public enum DefaultAnswerType {

    RETURNS_CONSTANT,

    CALLS,

    RETURNS_NOT_NULL
}
