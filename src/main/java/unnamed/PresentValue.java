/*
 * The OptionalValue case that holds a value, which may be any object.
 */
package unnamed;

public final class PresentValue extends OptionalValue {
    public final Object value;

    public PresentValue(Object value) {
        this.value = value;
    }
}
