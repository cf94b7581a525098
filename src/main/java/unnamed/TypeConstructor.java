/*
 * Holds one classifier declaration, fixed at construction and readable as a public final field or
 * through getDeclaration.
 */
package unnamed;

public final class TypeConstructor {
    public final ClassifierDeclaration declaration;

    public TypeConstructor(ClassifierDeclaration declaration) {
        this.declaration = declaration;
    }

    public ClassifierDeclaration getDeclaration() {
        return declaration;
    }
}
