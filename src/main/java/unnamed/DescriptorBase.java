/*
 * Keeps three constructor arguments, the containing declaration, the annotations and the type, in
 * final fields that the getters return unchanged. A subclass sees them fixed from construction on.
 */
package unnamed;

// What a descriptor carries: the declaration it belongs to, its annotations, name, type and source.
public abstract class DescriptorBase {
    public final DeclarationDescriptor containingDeclaration;
    public final AnnotationContainer annotations;
    public final KotlinType type;

    /**
     * Arguments are stored as given, null included, with no checks.
     */
    public DescriptorBase(DeclarationDescriptor containingDeclaration, AnnotationContainer annotations, Name name, KotlinType type, SourceElement source) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.type = type;
    }

    public AnnotationContainer getAnnotations() {
        return annotations;
    }

    public KotlinType getType() {
        return type;
    }

    public DeclarationDescriptor getContainingDeclaration() {
        return containingDeclaration;
    }
}
