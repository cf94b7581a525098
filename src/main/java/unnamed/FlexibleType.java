/*
 * Answers constructor queries from the lower bound and nullability from the upper bound. So
 * String..String? reports String's constructor and counts as nullable.
 */
package unnamed;

// A platform type lowerBound..upperBound, such as String..String?.
public final class FlexibleType extends UnwrappedType {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public TypeConstructor getConstructor() {
        return lowerBound.getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return upperBound.isMarkedNullable();
    }
}
