/*
 * Turns the store's owned-purchases answer into ModulePurchase entries for the requested products
 * and hands them to the handler once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

// Takes the first answer of the owned-purchases query: the purchases of the asked products go to the handler.
public final class OwnedPurchasesListener implements PurchasesResponseListener {
    private final AtomicBoolean handled;
    private final TaskLambda handler;
    private final Set ids;
    private final String type;
    private final Map offersByProduct;

    public OwnedPurchasesListener(AtomicBoolean handled, TaskLambda handler, Set ids, String type, Map offersByProduct) {
        this.handled = handled;
        this.handler = handler;
        this.ids = ids;
        this.type = type;
        this.offersByProduct = offersByProduct;
    }

    @Override
    public void onResponse(BillingOutcome result, List purchases) {
        // The flag comes from the caller, so a later response, or any other holder of the flag
        // that set it first, makes this listener report nothing.
        if (!handled.compareAndSet(false, true)) {
            return;
        }
        List<ModulePurchase> owned = new ArrayList<>();
        for (Object item : purchases) {
            StorePurchase purchase = (StorePurchase) item;
            // Only the first matching product of a purchase is reported; a purchase of products a
            // and b, with both asked for, yields one entry, for a.
            for (String product : purchase.products) {
                if (ids.contains(product)) {
                    // The offer is null when the map holds none for this product.
                    owned.add(new ModulePurchase(product, purchase.purchaseToken, type, (SubscriptionOfferInfo) offersByProduct.get(product)));
                    break;
                }
            }
        }
        handler.invoke(owned);
    }
}
