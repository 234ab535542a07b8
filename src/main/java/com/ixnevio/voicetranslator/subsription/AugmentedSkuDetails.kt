package com.ixnevio.voicetranslator.subsription

import com.android.billingclient.api.SkuDetails

/**
 * A product offered by Play Billing; canPurchase is false while a purchase of it is owned.
 */
class AugmentedSkuDetails(val skuDetails: SkuDetails, val canPurchase: Boolean) {
    val sku: String get() = skuDetails.sku
    val title: String get() = skuDetails.title
    val price: String get() = skuDetails.price
}
