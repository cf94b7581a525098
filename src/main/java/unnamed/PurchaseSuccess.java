/*
 * Wraps the list of purchases a successful request returned, passed on unchanged.
 */
package unnamed;

import java.util.List;

// A purchase request's success: the purchases it got.
public final class PurchaseSuccess {
    public final List purchases;

    public PurchaseSuccess(List purchases) {
        this.purchases = purchases;
    }
}
