/*
 * Evaluates a ListenerCheck; BillingStore runs it on the calling thread.
 */
package unnamed;

// Runs a listener check where the billing client expects it and gives back its answer.
public interface BillingClientBridge {
    Object evaluate(ListenerCheck check);
}
