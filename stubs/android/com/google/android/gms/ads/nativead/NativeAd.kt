// Stand-in for Google Mobile Ads: a native ad, loaded by AdLoader without network, carrying a fixed
// headline, call-to-action text, star rating and an icon drawn in code.
package com.google.android.gms.ads.nativead

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

class NativeAd internal constructor() {
    val headline: String? = "Stand-in test ad"
    val callToAction: String? = "Install"
    val starRating: Double? = 4.5
    val icon: Image? = Image(ColorDrawable(Color.rgb(0x1a, 0x73, 0xe8)))

    class Image(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
