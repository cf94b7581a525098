/*
 * Pairs an offer token with the plan id it belongs to.
 */
package unnamed;

public final class OfferEntry {
    public final String token;
    public final String planId;

    public OfferEntry(String token, String planId) {
        this.token = token;
        this.planId = planId;
    }
}
