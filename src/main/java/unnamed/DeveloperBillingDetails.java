/*
 * Immutable record of an external-billing transaction: its token, link Uri string, original
 * external transaction id and the products bought. The list is kept as passed, so changes made to
 * it show here.
 */
package unnamed;

import java.util.List;

public final class DeveloperBillingDetails {
    public final String externalTransactionToken;
    public final String linkUri;
    public final String originalExternalTransactionId;
    public final List<ExternalProduct> products;

    public DeveloperBillingDetails(String externalTransactionToken, String linkUri, String originalExternalTransactionId, List<ExternalProduct> products) {
        this.externalTransactionToken = externalTransactionToken;
        this.linkUri = linkUri;
        this.originalExternalTransactionId = originalExternalTransactionId;
        this.products = products;
    }
}
