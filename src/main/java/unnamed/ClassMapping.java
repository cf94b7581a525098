/*
 * Returns the Java class a ClassReference wraps, read straight from its field.
 */
package unnamed;

public final class ClassMapping {
    public static Class javaClassOf(ClassReference reference) {
        return reference.javaClass;
    }
}
