/*
 * One annotation, holding just its qualified name.
 */
package unnamed;

public final class AnnotationEntry {
    public final QualifiedName name;

    public AnnotationEntry(QualifiedName name) {
        this.name = name;
    }
}
