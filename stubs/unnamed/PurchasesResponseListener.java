// Stand-in for Play Billing's PurchasesResponseListener.
package unnamed;

import java.util.List;

public interface PurchasesResponseListener {
    void onResponse(BillingOutcome result, List purchases);
}
