// Stand-in for the purchase library's purchase-update listener.
package dev.hyo.openiap.listener;

import unnamed.rp4;

public interface OpenIapPurchaseUpdateListener {
    void onPurchaseUpdated(rp4 purchase);
}
