/*
 * Launches a purchase flow on a billing connection and handles its immediate result. run does
 * nothing unless the host job is in the active state. Under the store's lock, it checks that this
 * connection and callback still own the pending purchase, stamps that purchase with the extras and
 * the launch time, and calls launchFlow, turning a thrown exception into a failed result. A
 * failure or any nonzero response code is reported through the store's failPurchase, except code
 * 7. Code 7 queries the owned purchases of the requested type and hands them, with any
 * subscription offer data, to a TaskLambda built from the store, client, listener, continuation
 * and prepared error.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseFlowTask implements Runnable {
    public final Activity activity;
    public final PurchaseContinuation callback;
    public final BillingConnection client;
    public final LinkedHashMap extras;
    public final JobHandle host;
    public final PurchaseCallback listener;
    public final PurchaseParams params;
    public final ArrayList purchases;
    public final FlowParams request;
    public final BillingStore store;
    public final String type;

    public PurchaseFlowTask(JobHandle host, BillingStore store, BillingConnection client, PurchaseCallback listener, LinkedHashMap extras, PurchaseParams params, String type, ArrayList purchases, Activity activity, FlowParams request, PurchaseContinuation callback) {
        this.host = host;
        this.store = store;
        this.client = client;
        this.listener = listener;
        this.extras = extras;
        this.params = params;
        this.type = type;
        this.purchases = purchases;
        this.activity = activity;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.host.getState() instanceof ActiveState) {
            // Wall-clock milliseconds, stored on the pending purchase as the launch timestamp.
            double currentTimeMillis = System.currentTimeMillis();
            BillingStore billingStore = this.store;
            BillingConnection connection = this.client;
            PurchaseCallback purchaseCallback = this.listener;
            Outcome outcome;
            synchronized (billingStore.lock) {
                PendingPurchase pending = billingStore.pendingPurchase;
                // Only launch when this connection and callback still own the pending purchase.
                if (billingStore.activeClient == connection && connection.isReady() && (pending != null ? pending.client : null) == connection && pending.callback == purchaseCallback) {
                    Map extraValues = MapsKt.toMap(this.extras);
                    Double timestamp = currentTimeMillis;
                    // Rebuilds the pending purchase with the same client, start time, callback and
                    // products, and adds a toMap snapshot of the extras and the launch time.
                    billingStore.pendingPurchase = new PendingPurchase(pending.client, pending.startedAt, pending.callback, pending.productIds, pending.productType, extraValues, timestamp);
                    Object result;
                    try {
                        // launchFlow runs while the store lock is held, so other code locking on
                        // it waits until the call returns.
                        result = connection.launchFlow(this.activity, this.request);
                    } catch (Throwable th) {
                        result = new FailedResult(th);
                    }
                    outcome = new Outcome(result);
                } else {
                    outcome = null;
                }
            }
            // A null outcome means the ownership checks failed, and the task ends without
            // reporting anything.
            if (outcome != null) {
                Object value = outcome.value;
                Throwable failure = ResultValues.exceptionOrNull(value);
                // exceptionOrNull takes the throwable out of a FailedResult, and a null message
                // falls back to a fixed text.
                if (failure != null) {
                    String message = failure.getMessage();
                    this.store.failPurchase(this.client, this.listener, new PurchaseError.Failed(message == null ? "Failed to launch billing flow" : message), true);
                    return;
                }
                ResultChecks.throwOnFailure(value);
                BillingOutcome response = (BillingOutcome) value;
                String resultMessage = "launchBillingFlow result: " + response.responseCode + " - " + response.debugMessage;
                LogLevel debug = LogLevel.Debug;
                IapLog.log(debug, resultMessage, null, "OpenIapModule");
                int responseCode = response.responseCode;
                // Response code 0 is treated as success and needs nothing further here.
                if (responseCode != 0) {
                    // Code 7 is not failed directly: its mapped error is prepared and handed to
                    // the owned-purchases handler instead.
                    if (responseCode == 7) {
                        PurchaseError error = PurchaseErrors.fromResponseCode(responseCode, null, response.debugMessage);
                        IapLog.log(debug, "ITEM_ALREADY_OWNED received; querying owned purchases for " + this.params.productIds, null, "OpenIapModule");
                        Map offersByProduct;
                        // Only subscriptions collect offer data, and every other type passes an
                        // empty map.
                        if (this.type.equals("subs")) {
                            ArrayList purchaseList = this.purchases;
                            PurchaseParams purchaseParams = this.params;
                            // The map is presized from the purchase count with a floor of 16, so 3
                            // purchases give 5, raised to 16, and 20 purchases give 27.
                            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(purchaseList, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }
                            LinkedHashMap offerMap = new LinkedHashMap(capacity);
                            for (ProductDetails purchase : (ArrayList<ProductDetails>) purchaseList) {
                                Iterable offers = purchaseParams.productOffers;
                                String offerToken;
                                if (offers != null) {
                                    // Takes the first caller-supplied offer input whose productId
                                    // equals this product's, and no match or no inputs leaves the
                                    // token null.
                                    Iterator iterator = offers.iterator();
                                    Object match = null;
                                    while (iterator.hasNext()) {
                                        Object next = iterator.next();
                                        if (Intrinsics.areEqual(((ProductOfferInput) next).productId, purchase.productId)) {
                                            match = next;
                                            break;
                                        }
                                    }
                                    ProductOfferInput offer = (ProductOfferInput) match;
                                    offerToken = offer != null ? offer.offerToken : null;
                                } else {
                                    offerToken = null;
                                }
                                Iterable details = purchase.offerDetails;
                                // Missing offer details count as an empty list, so the product
                                // still gets an entry.
                                if (details == null) {
                                    details = EmptyList.INSTANCE;
                                }
                                ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(details, 10));
                                for (OfferDetail detail : (Iterable<OfferDetail>) details) {
                                    entries.add(new OfferEntry(detail.token, detail.planId));
                                }
                                // A repeated product id overwrites the earlier entry, so the last
                                // product's offers are kept.
                                offerMap.put(purchase.productId, SubscriptionOfferInfo.create(offerToken, entries));
                            }
                            offersByProduct = offerMap;
                        } else {
                            offersByProduct = MapsKt.emptyMap();
                        }
                        BillingConnection queryClient = this.client;
                        String productType = this.type;
                        List productIds = this.params.productIds;
                        TaskLambda ownedHandler = new TaskLambda(this.store, queryClient, this.listener, this.callback, error);
                        EmptyList noItems = EmptyList.INSTANCE;
                        Set idSet = CollectionsKt.toSet(productIds);
                        // The query runs only with a client and at least one distinct product id,
                        // and otherwise the handler gets an empty list at once.
                        if (queryClient != null && !idSet.isEmpty()) {
                            // Shared with the listener so that the handler is invoked once,
                            // whether by the listener or by the fallback below.
                            AtomicBoolean handled = new AtomicBoolean(false);
                            try {
                                PurchasesResponseListener responseListener = new OwnedPurchasesListener(handled, ownedHandler, idSet, productType, offersByProduct);
                                // The query runs asynchronously with a 30000 ms timeout task. A
                                // null return is answered at once with the connection's error
                                // result and an empty item list.
                                if (BillingConnection.runAsync(new QueryPurchasesCall(queryClient, responseListener, productType), 30000L, new BillingTimeoutTask(queryClient, 11, responseListener), queryClient.getCallbackHandler(), queryClient.getExecutor()) == null) {
                                    BillingOutcome errorResult = queryClient.connectionErrorResult();
                                    queryClient.logFailure(25, 9, errorResult);
                                    responseListener.onResponse(errorResult, RegularItemList.EMPTY);
                                }
                                // Returns on both the async and the immediate-error paths, so only
                                // an exception falls through to the fallback.
                                return;
                            } catch (Exception e) {
                                // Fall back to reporting no owned purchases below.
                            }
                            // Reports no owned purchases only if the listener has not already
                            // claimed the handled flag.
                            if (handled.compareAndSet(false, true)) {
                                ownedHandler.invoke(noItems);
                            }
                        } else {
                            ownedHandler.invoke(noItems);
                        }
                    } else {
                        if (responseCode == 5) {
                            IapLog.log(LogLevel.Warn, "DEVELOPER_ERROR: Invalid arguments. Check if subscriptions are in the same group.", null, "OpenIapModule");
                        }
                        PurchaseError error;
                        // Code 6 keeps the raw debug message as a generic failure, while every
                        // other code is mapped by PurchaseErrors.
                        if (responseCode == 6) {
                            error = new PurchaseError.Failed(response.debugMessage);
                        } else {
                            error = PurchaseErrors.fromResponseCode(responseCode, null, response.debugMessage);
                        }
                        this.store.failPurchase(this.client, this.listener, error, true);
                    }
                }
            }
        }
    }
}
