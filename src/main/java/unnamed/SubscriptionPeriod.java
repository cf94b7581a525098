/*
 * A billing period: a unit and a count, either of which may be null.
 */
package unnamed;

public final class SubscriptionPeriod {
    public final PeriodUnit unit;
    public final Integer value;

    public SubscriptionPeriod(PeriodUnit unit, Integer value) {
        this.unit = unit;
        this.value = value;
    }
}
