/*
 * Each constructor sets kind and keeps only the listener and details; its other arguments are not
 * stored. invoke casts details back to the type that constructor took, so kind and details always
 * agree, and returns Unit, letting Kotlin code call it as a no-argument function. It runs on
 * whatever thread invokes it.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Hands user-choice (kind 0) or developer-billing (kind 1) details to the listener.
public final class ListenerNotification implements Function0<Unit> {
    private final int kind;
    private final BillingEventListener listener;
    private final Object details;

    public ListenerNotification(BillingEventListener listener, AlternativeBillingDetails details, String token, ArrayList productIds) {
        this.kind = 0;
        this.listener = listener;
        this.details = details;
    }

    public ListenerNotification(BillingEventListener listener, DeveloperBillingDetails details, String token, String linkUri, String originalId, ArrayList<ExternalProduct> products) {
        this.kind = 1;
        this.listener = listener;
        this.details = details;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            listener.onUserChoiceBilling((AlternativeBillingDetails) details);
        } else {
            listener.onDeveloperProvidedBilling((DeveloperBillingDetails) details);
        }
        return Unit.INSTANCE;
    }
}
