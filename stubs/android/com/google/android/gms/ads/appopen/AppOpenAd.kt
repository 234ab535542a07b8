// Stand-in for Google Mobile Ads: an app-open ad, loaded without network (see StandInAds) and shown
// once as a full-screen Dialog over the given activity.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.StandInAds

class AppOpenAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    fun show(activity: Activity) {
        if (shown) return StandInAds.alreadyShown(fullScreenContentCallback)
        shown = true
        StandInAds.showFullScreen(activity, fullScreenContentCallback)
    }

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
