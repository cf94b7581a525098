// Stand-in for the purchase library's purchase-update listener.
package dev.hyo.openiap.listener;

import unnamed.ModulePurchase;

public interface OpenIapPurchaseUpdateListener {
    void onPurchaseUpdated(ModulePurchase purchase);
}
