/*
 * Its ordinal is InAppMessagesResult's responseCode, so reordering constants changes it.
 */
package unnamed;

public enum InAppMessageAction {
    NoActionNeeded,
    SubscriptionStatusUpdated
}
