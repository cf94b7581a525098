/*
 * The eight JVM primitive types, from boolean to double.
 */
package unnamed;

public enum PrimitiveType {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE
}
