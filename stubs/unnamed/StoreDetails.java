// Stand-in for the store's detail objects the module reads by getter name (user-choice, reporting,
// billing-choice, in-app message results): each getter answers the value stored under its name.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StoreDetails {
    private final Map<String, ?> values;

    public StoreDetails(Map<String, ?> values) {
        this.values = values;
    }

    public Object getExternalTransactionToken() {
        return values.get("externalTransactionToken");
    }

    public Object getOriginalExternalTransactionId() {
        return values.get("originalExternalTransactionId");
    }

    public Object getLinkUri() {
        return values.get("linkUri");
    }

    public Object getProducts() {
        Object products = values.get("products");
        if (!(products instanceof List)) {
            return products;
        }
        List<Object> items = new ArrayList<>();
        for (Object item : (List<?>) products) {
            items.add(item instanceof Map ? new StoreDetails((Map<String, ?>) item) : item);
        }
        return items;
    }

    public Object getId() {
        return values.get("id");
    }

    public Object getType() {
        return values.get("type");
    }

    public Object getOfferToken() {
        return values.get("offerToken");
    }

    public Object getPlayBillingChoiceImageUrl() {
        return values.get("playBillingChoiceImageUrl");
    }

    public Object getPlayBillingLoyaltyInfo() {
        return values.get("playBillingLoyaltyInfo");
    }

    public Object getResponseCode() {
        return values.get("responseCode");
    }

    public Object getPurchaseToken() {
        return values.get("purchaseToken");
    }
}
