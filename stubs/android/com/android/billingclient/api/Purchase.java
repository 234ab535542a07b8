// Stand-in for Google Play Billing's Purchase: one purchase the stand-in BillingClient reports as
// owned. Only tests make these (added to BillingClient.ownedPurchases).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {}
    }

    private final ArrayList<String> skus;
    private final int purchaseState;

    public Purchase(List<String> skus, int purchaseState) {
        this.skus = new ArrayList<>(skus);
        this.purchaseState = purchaseState;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
