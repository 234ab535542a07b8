// Stand-in for Google Mobile Ads: an app-open ad, loaded without network (see StandInAds) and shown
// once as a full-screen Dialog over the given activity.
package com.google.android.gms.ads.appopen

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.StandInAds

class AppOpenAd private constructor() : FullScreenAd() {
    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        const val APP_OPEN_AD_ORIENTATION_PORTRAIT = 1

        @JvmStatic
        fun load(
            context: Context, adUnitId: String, request: AdRequest, orientation: Int,
            callback: AppOpenAdLoadCallback
        ) = StandInAds.load(context, callback) { AppOpenAd() }
    }
}
