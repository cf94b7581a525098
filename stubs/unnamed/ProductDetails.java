// Stand-in for Play Billing's ProductDetails: the product id and its subscription offers.
package unnamed;

import java.util.List;

public final class ProductDetails {
    public final String productId;
    public final List<OfferDetail> offerDetails;

    public ProductDetails(String productId, List<OfferDetail> offerDetails) {
        this.productId = productId;
        this.offerDetails = offerDetails;
    }
}
