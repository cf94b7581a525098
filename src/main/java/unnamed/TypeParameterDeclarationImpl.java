/*
 * A classifier declaration for a type parameter that also holds the parameter's upper bound once
 * it is known.
 */
package unnamed;

public class TypeParameterDeclarationImpl extends ClassifierDeclaration implements TypeParameterDeclaration {
    // False until the upper bound is known.
    public boolean initialized;
    // null stands for the default bound, Any?.
    public SimpleType upperBound;
}
