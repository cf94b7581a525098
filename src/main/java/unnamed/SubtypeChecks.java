/*
 * Walks a type through type-parameter upper bounds to decide whether it is surely not nullable.
 */
package unnamed;

import java.util.Set;

public final class SubtypeChecks {
    /**
     * True when type or one of its supertypes is not nullable: a non-null class type, or a non-null
     * type parameter whose upper bound chain reaches one. Placeholders have no known supertype.
     */
    public static boolean hasNotNullSupertype(Set<SimpleType> state, SimpleType type, SupertypePolicy policy) {
        // state.add fails on a type seen before, so a cyclic bound chain ends with false instead
        // of looping.
        while (type != null && !type.isMarkedNullable() && !(type instanceof PlaceholderType) && state.add(type)) {
            ClassifierDeclaration declaration = type.getConstructor().getDeclaration();
            if (!(declaration instanceof TypeParameterDeclarationImpl)) {
                // Any other declaration, including null, gives true, except a
                // TypeParameterDeclaration that is not the Impl.
                return !(declaration instanceof TypeParameterDeclaration);
            }
            type = ((TypeParameterDeclarationImpl) declaration).upperBound;
        }
        return false;
    }
}
