/*
 * A marker interface for a product's offer details.
 */
package unnamed;

public interface OfferDetails {
}
