// Stand-in for Play Billing's BillingFlowParams.
package unnamed;

public final class FlowParams {
}
