/*
 * Finds an annotation by name with a linear scan that returns the first match; contains asks
 * whether find returned anything.
 */
package unnamed;

public final class AnnotationLookup {
    public static boolean contains(AnnotationContainer annotations, QualifiedName name) {
        return find(annotations, name) != null;
    }

    // The first annotation with that name, or null.
    public static AnnotationEntry find(AnnotationContainer annotations, QualifiedName name) {
        for (Object annotation : annotations) {
            // Each element is cast to AnnotationEntry, so any other element type throws
            // ClassCastException.
            if (((AnnotationEntry) annotation).name.equals(name)) {
                return (AnnotationEntry) annotation;
            }
        }
        return null;
    }
}
