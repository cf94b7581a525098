/*
 * Holds the integer id of the billing program that the request is about.
 */
package unnamed;

// A request for billing-program reporting details.
public final class ReportingRequest {
    public final int billingProgram;

    public ReportingRequest(int billingProgram) {
        this.billingProgram = billingProgram;
    }
}
