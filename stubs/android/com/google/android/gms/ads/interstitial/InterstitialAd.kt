// Stand-in for Google Mobile Ads: an interstitial ad, loaded without network (see StandInAds) and
// shown once as a full-screen Dialog over the given activity.
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.StandInAds

class InterstitialAd private constructor() : FullScreenAd() {
    companion object {
        @JvmStatic
        fun load(
            context: Context, adUnitId: String, request: AdRequest,
            callback: InterstitialAdLoadCallback
        ) = StandInAds.load(context, callback) { InterstitialAd() }
    }
}
