/*
 * Offer kinds with their string form; only introductory exists.
 */
package unnamed;

public enum OfferType {
    Introductory("introductory");

    public final String value;

    OfferType(String value) {
        this.value = value;
    }
}
