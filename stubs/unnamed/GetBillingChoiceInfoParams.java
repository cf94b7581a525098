// Stand-in for Play Billing GetBillingChoiceInfoParams; the stand-in store has none of its methods.
package unnamed;

public final class GetBillingChoiceInfoParams {
}
