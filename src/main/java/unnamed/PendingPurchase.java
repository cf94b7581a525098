/*
 * Holds what a purchase in flight needs after launch: the billing connection, the start time, the
 * callback that receives the outcome, and the product ids and type that were asked for.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

// The purchase in progress: its client, start time, result callback and products.
public final class PendingPurchase {
    public final BillingConnection client;
    public final long startedAt;
    public final Function1 callback;
    public final Set productIds;
    public final String productType;

    public PendingPurchase(BillingConnection client, long startedAt, Function1 callback, Set productIds, String productType, Map extras, Double launchedAt) {
        this.client = client;
        this.startedAt = startedAt;
        this.callback = callback;
        this.productIds = productIds;
        this.productType = productType;
    }
}
