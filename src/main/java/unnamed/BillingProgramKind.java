/*
 * The billing programs a call can name; Unspecified has ordinal 0.
 */
package unnamed;

public enum BillingProgramKind {
    Unspecified, ExternalOffer, ExternalPayments, ExternalContentLink, BillingChoice, UserChoiceBilling
}
