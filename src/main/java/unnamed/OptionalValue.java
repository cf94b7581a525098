/*
 * The base of optional values; PresentValue is the case that holds a value.
 */
package unnamed;

public abstract class OptionalValue {
}
