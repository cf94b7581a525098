/*
 * Payment modes with their string form; only free-trial exists.
 */
package unnamed;

public enum PaymentMode {
    FreeTrial("free-trial");

    public final String value;

    PaymentMode(String value) {
        this.value = value;
    }
}
