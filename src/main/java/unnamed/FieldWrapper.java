/*
 * Marker interface for wrappers of reflected fields, with no methods.
 */
package unnamed;

public interface FieldWrapper {
}
