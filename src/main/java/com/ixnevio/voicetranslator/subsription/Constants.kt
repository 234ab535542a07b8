package com.ixnevio.voicetranslator.subsription

import android.content.Context
import com.ixnevio.voicetranslator.subsription.localdatabase.PrefrencesData

object Constants {
    /** Play product id of the monthly premium subscription. */
    const val SUBSCRIBE_MONTHLY_PACKAGE = "premium_monthly"

    /**
     * True only once a billing result has shown the monthly subscription owned: StartingView and
     * PremiumActivity write "isPurchased" from what BillingViewModel reports; it is false until then.
     */
    fun isAlreadyPurchased(context: Context): Boolean {
        return PrefrencesData.getBoolean(context, "isPurchased", false)
    }
}
