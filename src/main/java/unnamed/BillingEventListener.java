/*
 * Has one callback per outcome, user-chosen billing or developer-provided billing, each with its
 * own details.
 */
package unnamed;

// Told when the user picks another billing system in the store's choice screen.
public interface BillingEventListener {
    void onUserChoiceBilling(AlternativeBillingDetails details);

    void onDeveloperProvidedBilling(DeveloperBillingDetails details);
}
