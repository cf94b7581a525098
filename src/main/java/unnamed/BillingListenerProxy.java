/*
 * An InvocationHandler for dynamic proxies in which kind picks the one callback method that is
 * handled. Kinds 0 to 3 each read a BillingOutcome or result object from the arguments, often by
 * reflective getter calls, and complete or fail a PendingResult. Any other kind forwards the call
 * to an ExtraWindowObserverBridge. Calls to any method other than the expected one return null and
 * do nothing, so a proxy answers only its one callback.
 */
package unnamed;

import com.swmansion.reanimated.pseudoSelectors.ExtraWindowObserverBridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BillingListenerProxy implements InvocationHandler {
    /**
     * Picks the branch in invoke: 0 availability, 1 external token, 2 billing choice info, 3
     * in-app message; any other value forwards.
     */
    public final int kind;
    /**
     * A PendingResult for kinds 0 to 3, or an ExtraWindowObserverBridge for any other kind.
     */
    public final Object delegate;

    // Only the pending result is kept; the scope and params are not needed by the handler.
    public BillingListenerProxy(BillingStore scope, PendingResult pendingResult, InAppMessageFilter params) {
        // Fixes kind 3, so a handler built this way answers only onInAppMessageResponse.
        this.kind = 3;
        this.delegate = pendingResult;
    }

    public BillingListenerProxy(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LogLevel debugLevel = LogLevel.Debug;
        Object obj = this.delegate;
        switch (this.kind) {
            case 0: {
                PendingResult pendingResult = (PendingResult) obj;
                if (!Intrinsics.areEqual(method.getName(), "onAlternativeBillingOnlyAvailabilityResponse")) {
                    return null;
                }
                // A first argument that is null or not a BillingOutcome leaves outcome null, which
                // the check below treats as not available.
                Object first = args != null ? args[0] : null;
                BillingOutcome outcome = first instanceof BillingOutcome ? (BillingOutcome) first : null;
                Integer code = outcome != null ? Integer.valueOf(outcome.responseCode) : null;
                String message = outcome != null ? outcome.debugMessage : null;
                IapLog.log(debugLevel, "Availability check result: " + code + " - " + message, null, "OpenIapModule");
                // Only response code 0 counts as available; for example, code 3 logs a warning and
                // completes with FALSE.
                if (outcome != null && outcome.responseCode == 0) {
                    IapLog.log(debugLevel, "✓ Alternative billing is available", null, "OpenIapModule");
                    PendingResult.complete(pendingResult, Boolean.TRUE);
                } else {
                    IapLog.warn("✗ Alternative billing not available: " + (outcome != null ? outcome.debugMessage : null));
                    PendingResult.complete(pendingResult, Boolean.FALSE);
                }
                return null;
            }
            case 1: {
                PendingResult pendingResult2 = (PendingResult) obj;
                if (!Intrinsics.areEqual(method.getName(), "onAlternativeBillingOnlyTokenResponse")) {
                    return null;
                }
                Object first = args != null ? args[0] : null;
                BillingOutcome outcome = first instanceof BillingOutcome ? (BillingOutcome) first : null;
                // getOrNull returns null for a one-element array, so details is null and the
                // failure branch runs.
                Object details = args != null ? ArraysKt.getOrNull(args, 1) : null;
                if (outcome != null && outcome.responseCode == 0 && details != null) {
                    try {
                        // The token is read through a reflective getter; a non-String result
                        // completes the result with null instead of failing it.
                        Object tokenValue = details.getClass().getMethod("getExternalTransactionToken", new Class[0])
                                .invoke(details, new Object[0]);
                        String token = tokenValue instanceof String ? (String) tokenValue : null;
                        IapLog.log(debugLevel, "✓ External transaction token created", null, "OpenIapModule");
                        PendingResult.complete(pendingResult2, token);
                    } catch (Exception e) {
                        // Any reflective failure is logged and completes with null, the same value
                        // a failed response gives.
                        String errorMessage = TextUtil.concat("Failed to extract token: ", e.getMessage());
                        IapLog.log(LogLevel.Error, errorMessage, e, "OpenIapModule");
                        PendingResult.complete(pendingResult2, null);
                    }
                } else {
                    IapLog.warn("Token creation failed: " + (outcome != null ? outcome.debugMessage : null));
                    PendingResult.complete(pendingResult2, null);
                }
                return null;
            }
            case 2: {
                PendingResult pendingResult3 = (PendingResult) obj;
                if (!Intrinsics.areEqual(method.getName(), "onBillingChoiceInfoResponse")) {
                    return null;
                }
                Object first = args != null ? args[0] : null;
                BillingOutcome outcome = first instanceof BillingOutcome ? (BillingOutcome) first : null;
                Object choiceInfo = args != null ? ArraysKt.getOrNull(args, 1) : null;
                if (outcome != null && outcome.responseCode == 0 && choiceInfo != null) {
                    // These getters are called outside any try, so their reflective exceptions
                    // leave invoke through its throws clause.
                    Object imageUrlValue = choiceInfo.getClass().getMethod("getPlayBillingChoiceImageUrl", new Class[0]).invoke(choiceInfo, new Object[0]);
                    String imageUrl = imageUrlValue instanceof String ? (String) imageUrlValue : null;
                    Object loyaltyValue = choiceInfo.getClass().getMethod("getPlayBillingLoyaltyInfo", new Class[0]).invoke(choiceInfo, new Object[0]);
                    String loyaltyInfo = loyaltyValue instanceof String ? (String) loyaltyValue : null;
                    // A null or blank image URL fails the result, while loyalty info may be null.
                    if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
                        PendingResult.fail(pendingResult3, new PurchaseError.InvalidData("Missing Play Billing choice image URL"));
                    } else {
                        PendingResult.complete(pendingResult3, new BillingChoiceDetails(imageUrl, loyaltyInfo));
                    }
                } else {
                    // With an outcome, its code is turned into a purchase error; with none, a
                    // MissingResult error is used.
                    PendingResult.fail(pendingResult3, outcome != null ? PurchaseErrors.fromOutcome(outcome) : new PurchaseError.MissingResult("Missing Billing Choice info result"));
                }
                return null;
            }
            case 3: {
                PendingResult pendingResult4 = (PendingResult) obj;
                if (!Intrinsics.areEqual(method.getName(), "onInAppMessageResponse")) {
                    return null;
                }
                // Each getter runs in its own try. A failure is stored as a FailedResult and then
                // becomes null, so one failing getter doesn't stop the other.
                Object messageResult = args != null ? args[0] : null;
                Object responseCode;
                try {
                    Method codeGetter = messageResult != null ? messageResult.getClass().getMethod("getResponseCode", new Class[0]) : null;
                    Object codeValue = codeGetter != null ? codeGetter.invoke(messageResult, new Object[0]) : null;
                    responseCode = codeValue instanceof Integer ? (Integer) codeValue : null;
                } catch (Throwable th) {
                    responseCode = new FailedResult(th);
                }
                Integer code = (Integer) (responseCode instanceof FailedResult ? null : responseCode);
                Object purchaseToken;
                try {
                    Method tokenGetter = messageResult != null ? messageResult.getClass().getMethod("getPurchaseToken", new Class[0]) : null;
                    Object tokenValue = tokenGetter != null ? tokenGetter.invoke(messageResult, new Object[0]) : null;
                    purchaseToken = tokenValue instanceof String ? (String) tokenValue : null;
                } catch (Throwable th2) {
                    purchaseToken = new FailedResult(th2);
                }
                String token = (String) (purchaseToken instanceof FailedResult ? null : purchaseToken);
                // Only code 1 maps to SubscriptionStatusUpdated; null or any other code, such as
                // 0, gives NoActionNeeded.
                InAppMessageAction action = code == null || code.intValue() != 1 ? InAppMessageAction.NoActionNeeded
                        : InAppMessageAction.SubscriptionStatusUpdated;
                // The result is completed even when the code and the token are both null.
                PendingResult.complete(pendingResult4, new InAppMessagesResult(token, action));
                return null;
            }
            default:
                // Kinds outside 0 to 3 hand the call to the bridge and return what it returns.
                return ExtraWindowObserverBridge.forward((ExtraWindowObserverBridge) obj, proxy, method, args);
        }
    }
}
