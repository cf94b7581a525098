// Stand-in for Play Billing's BillingProgramReportingDetailsListener.
package unnamed;

public interface wx {
    void onCreateBillingProgramReportingDetailsResponse(BillingOutcome result, Object details);
}
