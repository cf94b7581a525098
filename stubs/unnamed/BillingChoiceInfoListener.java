// Stand-in for Play Billing's BillingChoiceInfoListener.
package unnamed;

public interface BillingChoiceInfoListener {
    void onBillingChoiceInfoResponse(BillingOutcome result, Object info);
}
