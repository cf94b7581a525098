// Stand-in for Play Billing's owned-purchases query: the stand-in store owns nothing.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryPurchasesCall implements Callable<Object> {
    private final PurchasesResponseListener listener;

    public QueryPurchasesCall(BillingConnection client, PurchasesResponseListener listener, String type) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.onResponse(new BillingOutcome(0, ""), new ArrayList());
        return null;
    }
}
