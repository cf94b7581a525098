/*
 * Passes its constructor and nullability straight to SimpleType.
 */
package unnamed;

// Stands for a type not yet inferred; it has no known supertype.
public class PlaceholderType extends SimpleType {
    public PlaceholderType(TypeConstructor constructor, boolean markedNullable) {
        super(constructor, markedNullable);
    }
}
