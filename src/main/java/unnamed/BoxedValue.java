/*
 * A base for wrappers that expose one value through getValue.
 */
package unnamed;

public abstract class BoxedValue {
    public abstract Object getValue();
}
