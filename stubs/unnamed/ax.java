// Stand-in for Play Billing's BillingChoiceInfoListener.
package unnamed;

public interface ax {
    void onBillingChoiceInfoResponse(BillingOutcome result, Object info);
}
