package com.ixnevio.voicetranslator.subsription

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

/**
 * Connects to Play Billing on creation and publishes the app's subscriptions, each marked with
 * whether it can still be bought. Nothing is published while billing is unavailable or a query
 * fails, so the stored purchase flag is then left as it was.
 */
class BillingViewModel(application: Application) : AndroidViewModel(application),
    BillingClientStateListener, PurchasesUpdatedListener {

    private val subSkuDetailsList = MutableLiveData<List<AugmentedSkuDetails>>()
    val subSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>> = subSkuDetailsList

    private val billingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            querySubscriptions()
        }
    }

    // Not retried: the next screen that makes this view model connects again.
    override fun onBillingServiceDisconnected() {}

    /**
     * Owned purchases first, then the offered products, so canPurchase reflects what is owned.
     * Only purchases in state PURCHASED count; a pending one can still be paid or dropped.
     */
    private fun querySubscriptions() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            val owned = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            val ownedSkus = owned.flatMap { it.skus }

            val params = SkuDetailsParams.newBuilder()
                .setSkusList(listOf(Constants.SUBSCRIBE_MONTHLY_PACKAGE))
                .setType(BillingClient.SkuType.SUBS)
                .build()
            billingClient.querySkuDetailsAsync(params) { detailsResult, skuDetailsList ->
                if (detailsResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    subSkuDetailsList.value =
                        skuDetailsList.map { AugmentedSkuDetails(it, it.sku !in ownedSkus) }
                }
            }
        }
    }

    fun getBySkuId(sku: String): AugmentedSkuDetails? {
        return subSkuDetailsList.value?.firstOrNull { it.sku == sku }
    }

    fun makePurchase(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails) {
        if (!augmentedSkuDetails.canPurchase) return
        val params = BillingFlowParams.newBuilder()
            .setSkuDetails(augmentedSkuDetails.skuDetails)
            .build()
        billingClient.launchBillingFlow(activity, params)
    }

    /**
     * A finished or already owned purchase is read back through querySubscriptions; a cancelled
     * or failed flow changes nothing.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> querySubscriptions()
        }
    }

    override fun onCleared() {
        billingClient.endConnection()
    }
}
