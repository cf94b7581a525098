// Stand-in for Play Billing's Purchase: the products bought and the purchase token.
package unnamed;

import java.util.List;

public final class StorePurchase {
    public final List<String> products;
    public final String purchaseToken;

    public StorePurchase(List<String> products, String purchaseToken) {
        this.products = products;
        this.purchaseToken = purchaseToken;
    }
}
