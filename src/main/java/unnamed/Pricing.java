/*
 * A marker interface for an offer's pricing.
 */
package unnamed;

public interface Pricing {
}
