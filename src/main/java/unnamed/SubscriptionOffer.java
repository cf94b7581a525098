/*
 * An immutable record of one subscription offer: identifiers and token, pricing, payment mode,
 * billing period, pricing phases and offer type, all fixed at construction.
 */
package unnamed;

import java.util.List;

public final class SubscriptionOffer {
    public final String basePlanId;
    public final String currency;
    public final String displayPrice;
    public final String id;
    public final InstallmentPlanDetails installmentPlanDetails;
    public final List<String> offerTags;
    public final String offerToken;
    public final PaymentMode paymentMode;
    public final SubscriptionPeriod subscriptionPeriod;
    /**
     * Boxed Integer and Double let a missing period count or price stay null.
     */
    public final Integer periodCount;
    public final Double price;
    public final PricingPhases pricingPhases;
    public final OfferType type;

    public SubscriptionOffer(String basePlanId, String currency, String displayPrice, String id, InstallmentPlanDetails installmentPlanDetails, List<String> offerTags, String offerToken, PaymentMode paymentMode, SubscriptionPeriod subscriptionPeriod, Integer periodCount, Double price, PricingPhases pricingPhases, OfferType type) {
        this.basePlanId = basePlanId;
        this.currency = currency;
        this.displayPrice = displayPrice;
        this.id = id;
        this.installmentPlanDetails = installmentPlanDetails;
        // The tag list is stored as given, so later changes the caller makes to it show through.
        this.offerTags = offerTags;
        this.offerToken = offerToken;
        this.paymentMode = paymentMode;
        this.subscriptionPeriod = subscriptionPeriod;
        this.periodCount = periodCount;
        this.price = price;
        this.pricingPhases = pricingPhases;
        this.type = type;
    }
}
