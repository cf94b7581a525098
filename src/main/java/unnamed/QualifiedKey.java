/*
 * A record that keys a type by its qualifier class; equality compares both classes.
 */
package unnamed;

public record QualifiedKey(Class qualifier, Class type) {
}
