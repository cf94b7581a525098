/*
 * Three value kinds: boolean arrays, float arrays and UNKNOWN.
 */
package unnamed;

public enum ValueType {
    BOOLEAN_ARRAY, FLOAT_ARRAY, UNKNOWN
}
