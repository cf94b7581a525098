/*
 * One method; PurchaseRequest in InAppMessagesModule returns null from it once settled.
 */
package unnamed;

// The job a purchase launch belongs to; its state is an ActiveState while it runs.
public interface JobHandle {
    Object getState();
}
