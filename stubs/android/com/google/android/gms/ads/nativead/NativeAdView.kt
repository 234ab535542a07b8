// Stand-in for Google Mobile Ads: the root of a native ad layout. The app fills its views and
// registers them here (readable back through the same properties); setNativeAd ties the ad to the
// view, which the stand-in only records.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var callToActionView: View? = null
    var starRatingView: View? = null
    var iconView: View? = null
    private var nativeAd: NativeAd? = null

    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
    }
}
