/*
 * payload builds an ordered map of responseCode then purchaseToken for JavaScript. responseCode is
 * the action's ordinal, so NoActionNeeded gives 0 and SubscriptionStatusUpdated 1; a null action
 * throws NullPointerException.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// What the store answered after showing in-app messages.
public final class InAppMessagesResult {
    public final String purchaseToken;
    public final InAppMessageAction action;

    public InAppMessagesResult(String purchaseToken, InAppMessageAction action) {
        this.purchaseToken = purchaseToken;
        this.action = action;
    }

    public Map<String, Object> payload() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("responseCode", action.ordinal());
        map.put("purchaseToken", purchaseToken);
        return map;
    }
}
