/*
 * A raw iterable of annotations, with emptiness, membership and lookup by name.
 */
package unnamed;

public interface AnnotationContainer extends Iterable {
    boolean isEmpty();

    boolean contains(QualifiedName name);

    AnnotationEntry find(QualifiedName name);
}
