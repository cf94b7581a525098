/*
 * The base for making an offer's pricing from a fixed amount and divisor; for example, an amount
 * of 4990000 with a divisor of 1000000 is 4.99 units.
 */
package unnamed;

// Makes an offer's pricing; amount / divisor is the offer's amount in whole units.
public abstract class PricingFactory {
    public final long amount;
    public final long divisor;

    public PricingFactory(long amount, long divisor) {
        this.amount = amount;
        this.divisor = divisor;
    }

    public abstract Pricing createPricing(ProductOffer offer);
}
