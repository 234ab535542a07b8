// Stand-in for Google Play Billing's PurchasesUpdatedListener: told how a stand-in purchase flow
// ended (never paid: USER_CANCELED or ITEM_ALREADY_OWNED, with no purchases).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
