// Stand-in for Google Mobile Ads: loads native ads without network (see StandInAds); the ad goes to
// the forNativeAd listener, a failure to the AdListener, both on the main looper.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val builder: Builder) {

    fun loadAd(request: AdRequest) {
        StandInAds.load(builder.context, object : AdLoadCallback<NativeAd>() {
            override fun onAdLoaded(ad: NativeAd) { builder.onLoaded?.onNativeAdLoaded(ad) }
            override fun onAdFailedToLoad(error: LoadAdError) { builder.listener?.onAdFailedToLoad(error) }
        }) { NativeAd() }
    }

    class Builder(internal val context: Context, adUnitId: String) {
        internal var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        internal var listener: AdListener? = null

        fun forNativeAd(onLoaded: NativeAd.OnNativeAdLoadedListener) = apply { this.onLoaded = onLoaded }
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = AdLoader(this)
    }
}
