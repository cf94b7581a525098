/*
 * Carries what a user-choice billing event reports: the external transaction token, product ids,
 * products and the original external transaction id. The lists are kept as passed in.
 */
package unnamed;

import java.util.List;

public final class AlternativeBillingDetails {
    public final String externalTransactionToken;
    public final List<String> productIds;
    public final List<ExternalProduct> products;
    public final String originalExternalTransactionId;

    public AlternativeBillingDetails(String externalTransactionToken, List<String> productIds, List<ExternalProduct> products, String originalExternalTransactionId) {
        this.externalTransactionToken = externalTransactionToken;
        this.productIds = productIds;
        this.products = products;
        this.originalExternalTransactionId = originalExternalTransactionId;
    }
}
