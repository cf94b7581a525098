/*
 * One call, get, maps a QualifiedKey to its component object.
 */
package unnamed;

// A container of components, looked up by qualifier and type.
public interface ComponentContainer {
    Object get(QualifiedKey key);
}
