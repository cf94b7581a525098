/*
 * Carries the start time of the purchase being recovered into the step that processes it.
 */
package unnamed;

// What processing recovered purchases needs: the start time of their purchase.
public final class PurchaseProcessingContext {
    public final long startedAt;

    public PurchaseProcessingContext(Object scope, CallbackReference connection, CapturedValue client, long startedAt) {
        this.startedAt = startedAt;
    }
}
