// Stand-in for Play Billing's BillingProgramReportingDetailsListener.
package unnamed;

public interface BillingProgramReportingDetailsListener {
    void onCreateBillingProgramReportingDetailsResponse(BillingOutcome result, Object details);
}
