/*
 * A marker interface for a continuation of a purchase flow.
 */
package unnamed;

public interface PurchaseContinuation {
}
