/*
 * Immutable product entry for DeveloperBillingDetails: its id, offer token and product type,
 * stored as passed.
 */
package unnamed;

// A product the user chose to buy through other billing.
public final class ExternalProduct {
    public final String id;
    public final String offerToken;
    public final ProductType type;

    public ExternalProduct(String id, String offerToken, ProductType type) {
        this.id = id;
        this.offerToken = offerToken;
        this.type = type;
    }
}
