// Stand-in for Play Billing's query timeout: the listener gets SERVICE_TIMEOUT and no purchases.
package unnamed;

import java.util.ArrayList;

public final class BillingTimeoutTask implements Runnable {
    private final PurchasesResponseListener listener;

    public BillingTimeoutTask(BillingConnection client, int operation, PurchasesResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onResponse(new BillingOutcome(-3, "Timeout"), new ArrayList());
    }
}
