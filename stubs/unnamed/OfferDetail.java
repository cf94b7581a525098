// Stand-in for Play Billing's SubscriptionOfferDetails: offer token and base plan id.
package unnamed;

public final class OfferDetail {
    public final String token;
    public final String planId;

    public OfferDetail(String token, String planId) {
        this.token = token;
        this.planId = planId;
    }
}
