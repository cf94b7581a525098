/*
 * Wraps a single PurchaseData as a PurchaseResult case with value-based equality, where hashCode
 * and toString delegate to the wrapped value.
 */
package unnamed;

public final class Purchase extends PurchaseResult {
    public final PurchaseData value;

    public Purchase(PurchaseData value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Purchase) {
            Purchase purchase = (Purchase) other;
            // Equality rests only on the wrapped values; a null value throws NullPointerException
            // here and in hashCode.
            if (this.value.equals(purchase.value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Purchase(value=" + this.value + ')';
    }
}
