/*
 * Something that carries annotations together with a Kotlin type.
 */
package unnamed;

public interface AnnotationOwner {
    AnnotationContainer getAnnotations();

    KotlinType getType();
}
