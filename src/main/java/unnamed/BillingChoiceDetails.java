/*
 * Holds the two strings given for a billing-choice screen: an image URL and loyalty info.
 */
package unnamed;

public final class BillingChoiceDetails {
    public final String playBillingChoiceImageUrl;
    public final String playBillingLoyaltyInfo;

    public BillingChoiceDetails(String playBillingChoiceImageUrl, String playBillingLoyaltyInfo) {
        this.playBillingChoiceImageUrl = playBillingChoiceImageUrl;
        this.playBillingLoyaltyInfo = playBillingLoyaltyInfo;
    }
}
