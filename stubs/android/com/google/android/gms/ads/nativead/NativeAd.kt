// Stand-in for Google Mobile Ads: a native ad, loaded without network (see StandInAds), carrying a
// fixed headline, call-to-action text, star rating and an icon drawn in code.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.StandInAds

class NativeAd private constructor() {
    val headline: String = "Stand-in test ad"
    val callToAction: String = "Install"
    val starRating: Double = 4.5
    val icon: Image = Image(ColorDrawable(Color.rgb(0x1a, 0x73, 0xe8)))

    class Image(val drawable: Drawable)

    abstract class NativeAdLoadCallback : AdLoadCallback<NativeAd>()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: NativeAdLoadCallback) =
            StandInAds.load(context, callback) { NativeAd() }
    }
}
