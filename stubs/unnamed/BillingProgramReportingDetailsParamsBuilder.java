// Stand-in for Play Billing BillingProgramReportingDetailsParams.Builder; the stand-in store has none of its methods.
package unnamed;

public final class BillingProgramReportingDetailsParamsBuilder {
}
