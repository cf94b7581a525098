/*
 * Pairs a reporting request with the external transaction token that goes with it.
 */
package unnamed;

public final class ReportingDetails {
    public final ReportingRequest request;
    public final String externalTransactionToken;

    public ReportingDetails(ReportingRequest request, String externalTransactionToken) {
        this.request = request;
        this.externalTransactionToken = externalTransactionToken;
    }
}
