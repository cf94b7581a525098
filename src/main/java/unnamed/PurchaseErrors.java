/*
 * Turns a numeric store response into a PurchaseError that has a string code and a message.
 */
package unnamed;

// Maps a store response code (BillingResponseCode) to a PurchaseError.
public final class PurchaseErrors {
    public static PurchaseError fromResponseCode(int responseCode, Object productId, String debugMessage) {
        String code;
        switch (responseCode) {
            case -3: code = "service-timeout"; break;
            case -2: code = "feature-not-supported"; break;
            case -1: code = "service-disconnected"; break;
            case 1: code = "user-cancelled"; break;
            case 2: code = "service-unavailable"; break;
            case 3: code = "billing-unavailable"; break;
            case 4: code = "item-unavailable"; break;
            case 5: code = "developer-error"; break;
            case 6: code = "service-error"; break;
            case 7: code = "already-owned"; break;
            case 8: code = "item-not-owned"; break;
            case 12: code = "network-error"; break;
            // Any code not listed, including 0, becomes unknown.
            default: code = "unknown";
        }
        // An absent or empty debug message is replaced by the code; for example, 7 with an empty
        // message gives already-owned as both code and message.
        return new PurchaseError(code, debugMessage == null || debugMessage.isEmpty() ? code : debugMessage);
    }

    public static PurchaseError fromOutcome(BillingOutcome outcome) {
        // Takes the code and the debug message from the outcome and passes no product id.
        return fromResponseCode(outcome.responseCode, null, outcome.debugMessage);
    }
}
