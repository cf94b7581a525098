/*
 * Pairs an offer token with the list of offers; create is the only way to make one, since the
 * constructor is private.
 */
package unnamed;

import java.util.List;

// A subscription's requested offer token and the offers its product has.
public final class SubscriptionOfferInfo {
    public final String offerToken;
    public final List<OfferEntry> offers;

    private SubscriptionOfferInfo(String offerToken, List<OfferEntry> offers) {
        this.offerToken = offerToken;
        this.offers = offers;
    }

    public static SubscriptionOfferInfo create(String offerToken, List<OfferEntry> offers) {
        return new SubscriptionOfferInfo(offerToken, offers);
    }
}
