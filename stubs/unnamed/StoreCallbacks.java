// Stand-in for Play Billing's one-method listeners (user choice, developer billing, alternative
// billing, in-app messages), gathered in one interface; the module's proxies answer them by name.
package unnamed;

public interface StoreCallbacks {
    void userSelectedAlternativeBilling(Object details);

    void onUserSelectedDeveloperBilling(Object details);

    void onAlternativeBillingOnlyAvailabilityResponse(BillingOutcome result);

    void onAlternativeBillingOnlyTokenResponse(BillingOutcome result, Object details);

    void onInAppMessageResponse(Object result);
}
