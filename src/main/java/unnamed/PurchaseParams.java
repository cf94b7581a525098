/*
 * Holds the product ids of a purchase request together with the offers chosen for them.
 */
package unnamed;

import java.util.List;

public final class PurchaseParams {
    public final List productIds;
    public final Iterable productOffers;

    public PurchaseParams(List productIds, Iterable productOffers) {
        this.productIds = productIds;
        this.productOffers = productOffers;
    }
}
