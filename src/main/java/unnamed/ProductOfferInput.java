/*
 * Pairs a product id with the offer token chosen for that product.
 */
package unnamed;

// The offer the caller asked for, for one product.
public final class ProductOfferInput {
    public final String productId;
    public final String offerToken;

    public ProductOfferInput(String productId, String offerToken) {
        this.productId = productId;
        this.offerToken = offerToken;
    }
}
