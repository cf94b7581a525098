// Stand-in for Play Billing BillingProgramReportingDetailsParams; the stand-in store has none of its methods.
package unnamed;

public final class BillingProgramReportingDetailsParams {
}
