// Stand-in for Google Mobile Ads: an interstitial ad, loaded without network (see StandInAds) and
// shown once as a full-screen Dialog over the given activity.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.StandInAds

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    fun show(activity: Activity) {
        if (shown) return StandInAds.alreadyShown(fullScreenContentCallback)
        shown = true
        StandInAds.showFullScreen(activity, fullScreenContentCallback)
    }

    companion object {
        @JvmStatic
        fun load(
            context: Context, adUnitId: String, request: AdRequest,
            callback: InterstitialAdLoadCallback
        ) = StandInAds.load(context, callback) { InterstitialAd() }
    }
}
