package unnamed;

// A class, or (as TypeParameterDeclarationImpl) a type parameter, that declares a type.
public class ClassifierDeclaration {
}
