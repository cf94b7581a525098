/*
 * An interface for anything that can report a return ValueType.
 */
package unnamed;

public interface ReturnTypeProvider {
    ValueType getReturnType();
}
