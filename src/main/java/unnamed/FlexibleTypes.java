/*
 * Narrows a type to a SimpleType, taking a flexible type's lower bound; any other non-simple type
 * throws ClassCastException.
 */
package unnamed;

public final class FlexibleTypes {
    public static SimpleType lowerIfFlexible(UnwrappedType type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).lowerBound : (SimpleType) type;
    }
}
