// Stand-in for Play Billing GetBillingChoiceInfoParams.Builder; the stand-in store has none of its methods.
package unnamed;

public final class GetBillingChoiceInfoParamsBuilder {
}
