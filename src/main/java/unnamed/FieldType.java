/*
 * Two field kinds: a string value or a nested message.
 */
package unnamed;

public enum FieldType {
    STRING, MESSAGE
}
