/*
 * One-method conversion hook: convertArray takes any object and returns one.
 */
package unnamed;

public interface ValueConverter {
    Object convertArray(Object value);
}
