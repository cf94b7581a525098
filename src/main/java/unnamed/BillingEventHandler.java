/*
 * Acts as a dynamic-proxy handler that turns billing-library callbacks into this module's own
 * types, choosing its behavior from the kind code fixed at construction. For kinds 0 and 1 it
 * reads a details object only through reflected getter names, builds ExternalProduct entries from
 * its product list, wraps them in a details record, and tells the listener only if the bridge's
 * ListenerCheck evaluates to TRUE. For any other kind it settles a PendingResult with a
 * ReportingDetails built from the returned token. Calls whose method name does not match are
 * ignored, and every call returns null.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BillingEventHandler implements InvocationHandler {
    // 0: alternative billing choice, 1: developer provided billing, otherwise reporting details response
    public final int kind;
    /**
     * context and handler are untyped; each branch of invoke casts them to the types its kind
     * expects, so a kind that does not match the objects fails with ClassCastException on the
     * first matching call.
     */
    public final Object context;
    public final Object handler;

    /**
     * Fixes kind at 1, so this handler reacts only to onUserSelectedDeveloperBilling.
     */
    public BillingEventHandler(BillingClientBridge context, BillingEventListener handler) {
        this.kind = 1;
        this.context = context;
        this.handler = handler;
    }

    /**
     * Parameter order here is handler, kind, context. For kinds 0 and 1, handler must be a
     * BillingEventListener and context a BillingClientBridge; for other kinds they must be a
     * PendingResult and a ReportingRequest.
     */
    public BillingEventHandler(Object handler, int kind, Object context) {
        this.kind = kind;
        this.handler = handler;
        this.context = context;
    }

    /**
     * Runs for every method of the proxied interface. The method name, not kind alone, decides
     * whether anything happens, and every branch returns null.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        ProductType subs = ProductType.Subs;
        ProductType inApp = ProductType.InApp;
        LogLevel errorLevel = LogLevel.Error;
        LogLevel debugLevel = LogLevel.Debug;
        switch (kind) {
            case 0: {
                BillingEventListener listener = (BillingEventListener) this.handler;
                BillingClientBridge bridge = (BillingClientBridge) this.context;
                if (Intrinsics.areEqual(method.getName(), "userSelectedAlternativeBilling")) {
                    IapLog.log(debugLevel, "=== USER SELECTED ALTERNATIVE BILLING ===", null, "OpenIapModule");
                    // Only the first argument is read; it is the user-choice details object, which
                    // is used only through reflection.
                    Object details = args != null ? args[0] : null;
                    IapLog.log(debugLevel, "UserChoiceDetails received (sensitive fields redacted)", null, "OpenIapModule");

                    try {
                        Class<?> detailsClass = details != null ? details.getClass() : null;
                        Method tokenMethod = detailsClass != null
                                ? detailsClass.getMethod("getExternalTransactionToken") : null;
                        // The original-id getter is looked up on its own, so a details class
                        // without it yields a null originalId instead of aborting. A missing token
                        // or products getter throws NoSuchMethodException, which the outer catch
                        // logs.
                        Object originalIdLookup;
                        try {
                            originalIdLookup = detailsClass != null
                                    ? detailsClass.getMethod("getOriginalExternalTransactionId") : null;
                        } catch (Throwable t) {
                            originalIdLookup = new FailedResult(t);
                        }
                        Method originalIdMethod =
                                (Method) (originalIdLookup instanceof FailedResult ? null : originalIdLookup);
                        Method productsMethod = detailsClass != null ? detailsClass.getMethod("getProducts") : null;

                        Object tokenValue = tokenMethod != null ? tokenMethod.invoke(details) : null;
                        // Each reflected value is kept only if it has the expected type; anything
                        // else becomes null.
                        String token = tokenValue instanceof String ? (String) tokenValue : null;
                        Object originalIdValue = originalIdMethod != null ? originalIdMethod.invoke(details) : null;
                        String originalId = originalIdValue instanceof String ? (String) originalIdValue : null;
                        Object productsValue = productsMethod != null ? productsMethod.invoke(details) : null;
                        List<?> rawProducts = productsValue instanceof List ? (List<?>) productsValue : null;

                        // Requires both a token and a product list. An empty list still passes,
                        // while a null token or a non-List products value only logs a warning and
                        // the listener is not told.
                        if (token != null && rawProducts != null) {
                            ArrayList<ExternalProduct> products = new ArrayList<>();
                            // Items are mapped one at a time. A null item, a non-String id, or a
                            // type other than "inapp" or "subs" is dropped, and getType and
                            // getOfferToken are looked up only after the earlier checks pass. For
                            // example, items (a, "inapp", offer " ") and (b, "other") give a
                            // single ExternalProduct(a, null, InApp).
                            for (Object item : rawProducts) {
                                ExternalProduct product = null;
                                if (item != null) {
                                    Class<?> itemClass = item.getClass();
                                    Object idValue = itemClass.getMethod("getId").invoke(item);
                                    String id = idValue instanceof String ? (String) idValue : null;
                                    if (id != null) {
                                        Object typeValue = itemClass.getMethod("getType").invoke(item);
                                        String type = typeValue instanceof String ? (String) typeValue : null;
                                        ProductType productType = null;
                                        if (Intrinsics.areEqual(type, "inapp")) {
                                            productType = inApp;
                                        } else if (Intrinsics.areEqual(type, "subs")) {
                                            productType = subs;
                                        }
                                        if (productType != null) {
                                            Object offerValue = itemClass.getMethod("getOfferToken").invoke(item);
                                            String offerToken = offerValue instanceof String ? (String) offerValue : null;
                                            // A blank offer token is stored as null, so consumers
                                            // see no offer rather than an empty string.
                                            if (offerToken == null || StringsKt.isBlank(offerToken)) {
                                                offerToken = null;
                                            }
                                            product = new ExternalProduct(id, offerToken, productType);
                                        }
                                    }
                                }
                                if (product != null) {
                                    products.add(product);
                                }
                            }

                            // products is a collection, so its real size sets the capacity; the
                            // ids keep the order of the kept products.
                            ArrayList productIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
                            for (ExternalProduct product : products) {
                                productIds.add(product.id);
                            }

                            IapLog.log(debugLevel, "External transaction token received", null, "OpenIapModule");
                            IapLog.log(debugLevel, "Products: " + productIds, null, "OpenIapModule");

                            // The choice record and the notification carry the same token and id
                            // list. The notification is built before the listener check and is
                            // simply not invoked if the check fails.
                            AlternativeBillingDetails choice =
                                    new AlternativeBillingDetails(token, productIds, products, originalId);
                            ListenerNotification notification =
                                    new ListenerNotification(listener, choice, token, productIds);
                            // The listener is told only when the bridge answers exactly
                            // Boolean.TRUE; FALSE, null or any other value skips the notification
                            // without a log line.
                            if (Intrinsics.areEqual(bridge.evaluate(new ListenerCheck(0)), Boolean.TRUE)) {
                                notification.invoke();
                            }
                        } else {
                            IapLog.log(LogLevel.Warn, "Failed to extract user choice details", null, "OpenIapModule");
                        }
                    } catch (Exception e) {
                        // Any Exception from reflection, mapping or the listener call is logged
                        // and swallowed here, so invoke does not throw it back to the billing
                        // library.
                        IapLog.log(errorLevel, "Error processing user choice details", e, "OpenIapModule");
                    }
                    // The closing separator is logged whether processing succeeded, warned or
                    // failed.
                    IapLog.log(debugLevel, "==========================================", null, "OpenIapModule");
                }
                return null;
            }

            case 1: {
                BillingClientBridge bridge = (BillingClientBridge) this.context;
                BillingEventListener listener = (BillingEventListener) this.handler;

                if (Intrinsics.areEqual(method.getName(), "onUserSelectedDeveloperBilling")) {
                    IapLog.log(debugLevel, "=== USER SELECTED DEVELOPER PROVIDED BILLING ===", null, "OpenIapModule");

                    // Unlike kind 0, every getter in this branch is required: a missing one throws
                    // into the catch below, so partial details are never sent.
                    Object details = args != null ? args[0] : null;

                    IapLog.log(debugLevel, "DeveloperProvidedBillingDetails received (sensitive fields redacted)", null, "OpenIapModule");

                    try {
                        Class<?> detailsClass = details != null ? details.getClass() : null;

                        Object tokenValue = detailsClass != null
                                ? detailsClass.getMethod("getExternalTransactionToken").invoke(details) : null;
                        String token = tokenValue instanceof String ? (String) tokenValue : null;
                        // Token, link URI and original id are each normalized the same way, with a
                        // non-String or blank value becoming null. A null token does not stop the
                        // notification here.
                        if (token == null || StringsKt.isBlank(token)) {
                            token = null;
                        }

                        Object linkUriValue = detailsClass != null
                                ? detailsClass.getMethod("getLinkUri").invoke(details) : null;
                        String linkUri = linkUriValue instanceof String ? (String) linkUriValue : null;
                        if (linkUri == null || StringsKt.isBlank(linkUri)) {
                            linkUri = null;
                        }

                        Object originalIdValue = detailsClass != null
                                ? detailsClass.getMethod("getOriginalExternalTransactionId").invoke(details) : null;
                        String originalId = originalIdValue instanceof String ? (String) originalIdValue : null;
                        if (originalId == null || StringsKt.isBlank(originalId)) {
                            originalId = null;
                        }

                        Object productsValue = detailsClass != null
                                ? detailsClass.getMethod("getProducts").invoke(details) : null;
                        Iterable<?> items;
                        // A missing or non-List products value becomes an empty list instead of
                        // blocking the notification, so listeners can receive details with no
                        // products.
                        if (productsValue instanceof List) {
                            items = (List<?>) productsValue;
                        } else {
                            items = EmptyList.INSTANCE;
                        }

                        // Same item filter as the alternative-billing branch: null items,
                        // non-String ids and unknown types are dropped, and blank offer tokens
                        // become null.
                        ArrayList<ExternalProduct> products = new ArrayList<>();
                        for (Object item : items) {
                            ExternalProduct product = null;
                            if (item != null) {
                                Class<?> itemClass = item.getClass();
                                Object idValue = itemClass.getMethod("getId").invoke(item);
                                String id = idValue instanceof String ? (String) idValue : null;
                                if (id != null) {
                                    Object typeValue = itemClass.getMethod("getType").invoke(item);
                                    String type = typeValue instanceof String ? (String) typeValue : null;
                                    ProductType productType = null;
                                    if (Intrinsics.areEqual(type, "inapp")) {
                                        productType = inApp;
                                    } else if (Intrinsics.areEqual(type, "subs")) {
                                        productType = subs;
                                    }
                                    if (productType != null) {
                                        Object offerValue = itemClass.getMethod("getOfferToken").invoke(item);
                                        String offerToken = offerValue instanceof String ? (String) offerValue : null;
                                        if (offerToken == null || StringsKt.isBlank(offerToken)) {
                                            offerToken = null;
                                        }
                                        product = new ExternalProduct(id, offerToken, productType);
                                    }
                                }
                            }
                            if (product != null) {
                                products.add(product);
                            }
                        }

                        DeveloperBillingDetails billingDetails =
                                new DeveloperBillingDetails(token, linkUri, originalId, products);
                        ListenerNotification notification = new ListenerNotification(
                                listener, billingDetails, token, linkUri, originalId, products);
                        // As in kind 0, only an exact Boolean.TRUE from the bridge lets the
                        // listener be told.
                        if (Intrinsics.areEqual(bridge.evaluate(new ListenerCheck(0)), Boolean.TRUE)) {
                            notification.invoke();
                        }
                    } catch (Exception e) {
                        IapLog.log(errorLevel, "Error processing developer billing details", e, "OpenIapModule");
                    }
                    IapLog.log(debugLevel, "==========================================", null, "OpenIapModule");
                }

                return null;
            }

            default: {
                // Here handler is the PendingResult to settle, and context is the ReportingRequest
                // that is passed back inside ReportingDetails.
                PendingResult readResult = (PendingResult) this.handler;
                ReportingRequest creationResult = (ReportingRequest) this.context;

                if (Intrinsics.areEqual(method.getName(), "onCreateBillingProgramReportingDetailsResponse")) {
                    Object first = args != null ? args[0] : null;
                    // A first argument that is not a BillingOutcome is treated as a missing
                    // outcome.
                    BillingOutcome outcome = first instanceof BillingOutcome ? (BillingOutcome) first : null;
                    // getOrNull yields null for a one-element array instead of throwing.
                    Object second = args != null ? ArraysKt.getOrNull(args, 1) : null;

                    // Success needs response code 0 and a second argument. For example, code 0
                    // with no details object goes to the else branch and fails with
                    // fromOutcome(outcome).
                    if (outcome != null && outcome.responseCode == 0 && second != null) {
                        try {
                            Object tokenValue = second.getClass().getMethod("getExternalTransactionToken")
                                    .invoke(second);
                            String token = tokenValue instanceof String ? (String) tokenValue : null;
                            IapLog.log(debugLevel, "Billing program reporting token created", null, "OpenIapModule");
                            // Each path below either completes the PendingResult with the token or
                            // fails it with a PurchaseError.
                            if (token != null) {
                                PendingResult.complete(readResult, new ReportingDetails(creationResult, token));
                            } else {
                                PendingResult.fail(readResult, new PurchaseError.Failed("Missing external transaction token"));
                            }
                        } catch (Exception e) {
                            IapLog.log(errorLevel, TextUtil.concat("Failed to extract token: ", e.getMessage()), e, "OpenIapModule");
                            // When getMessage is null, the failure text falls back to the
                            // exception's simple class name.
                            String message = e.getMessage();
                            PendingResult.fail(readResult,
                                    new PurchaseError.Failed(message == null ? e.getClass().getSimpleName() : message));
                        }
                    } else {
                        // With a null outcome the log shows "null", and the failure is
                        // MissingResult rather than an error derived from the outcome.
                        IapLog.warn("Reporting details creation failed: " + (outcome != null ? outcome.debugMessage : null));
                        PendingResult.fail(readResult, outcome != null
                                ? PurchaseErrors.fromOutcome(outcome)
                                : new PurchaseError.MissingResult("Missing Billing Program reporting result"));
                    }
                }
                // Callbacks with other names are ignored, and the PendingResult is left unsettled.
                return null;
            }
        }
    }
}
