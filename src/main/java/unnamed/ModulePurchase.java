/*
 * Carries one owned purchase to the module: product id, purchase token, product type and the
 * subscription offer, which is null when the offer map held none for the product.
 */
package unnamed;

// A purchase as the module reports it.
public final class ModulePurchase {
    public final String productId;
    public final String purchaseToken;
    public final String type;
    public final SubscriptionOfferInfo subscriptionOffer;

    public ModulePurchase(String productId, String purchaseToken, String type, SubscriptionOfferInfo subscriptionOffer) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.type = type;
        this.subscriptionOffer = subscriptionOffer;
    }
}
