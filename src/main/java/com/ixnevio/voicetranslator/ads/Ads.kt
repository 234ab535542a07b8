package com.ixnevio.voicetranslator.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixnevio.voicetranslator.R
import com.ixnevio.voicetranslator.databinding.AdUnifiedBinding
import com.ixnevio.voicetranslator.databinding.SmallAdsUnifiedBinding

/**
 * One shared instance keeps a single interstitial loaded ahead and fills native ad slots. Nothing
 * here checks the purchase state: the callers do that before calling.
 */
class Ads private constructor(context: Context) {
    private val log = "Ads"
    private val appContext: Context = context.applicationContext

    private var interstitialAd: InterstitialAd? = null

    fun loadInterstitialAds(activity: Activity) {
        loadInterstitial()
    }

    // The splash screen shares the one interstitial slot: what it loads is what it shows.
    fun loadSplashInterstitialAds(activity: Activity) {
        loadInterstitial()
    }

    fun showSplashInterstitialAds(activity: Activity) {
        showInterstitialAds(activity)
    }

    /**
     * Shows the loaded interstitial over activity. With none loaded yet nothing shows and one is
     * loaded for next time. An ad shows once, so the slot is emptied at once and refilled when
     * the ad is closed.
     */
    fun showInterstitialAds(activity: Activity?) {
        val ad = interstitialAd
        if (ad == null || activity == null) {
            loadInterstitial()
            return
        }
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                OpenAds.isInterstitialShown = false
                loadInterstitial()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                OpenAds.isInterstitialShown = false
                loadInterstitial()
            }
        }
        // Raised before showing, so the app-open ad stays away for the whole time on screen.
        OpenAds.isInterstitialShown = true
        ad.show(activity)
    }

    // Returns early while one is loaded; a failed load leaves the slot empty, so the next show
    // call tries again.
    private fun loadInterstitial() {
        if (interstitialAd != null) {
            return
        }
        InterstitialAd.load(
            appContext,
            appContext.getString(R.string.interstitalsadsid),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d(log, "Interstitial failed to load: ${error.message}")
                }
            })
    }

    /** Large native ad (layout ad_unified) into frameLayout, in place of what was there. */
    fun loadNativeAds(
        activity: Activity, context: Context?, frameLayout: FrameLayout, shimmer: ShimmerFrameLayout
    ) {
        loadNative(context ?: activity, frameLayout, shimmer) { ad ->
            val b = AdUnifiedBinding.inflate(activity.layoutInflater, frameLayout, false)
            populate(b.root, ad, b.adHeadline, b.adCallToAction, b.adStars, b.adAppIcon)
        }
    }

    /** Small native ad (layout small_ads_unified) into frameLayout, in place of what was there. */
    fun loadSmallNativeAds(
        activity: Activity, context: Context, frameLayout: FrameLayout, shimmer: ShimmerFrameLayout
    ) {
        loadNative(context, frameLayout, shimmer) { ad ->
            val b = SmallAdsUnifiedBinding.inflate(activity.layoutInflater, frameLayout, false)
            populate(b.root, ad, b.adHeadline, b.adCallToAction, b.adStars, b.adAppIcon)
        }
    }

    // Either way the shimmer placeholder stops and goes; on failure the empty slot goes too.
    private fun loadNative(
        context: Context, frameLayout: FrameLayout, shimmer: ShimmerFrameLayout,
        makeView: (NativeAd) -> NativeAdView
    ) {
        AdLoader.Builder(context, context.getString(R.string.nativeadsID))
            .forNativeAd { ad ->
                frameLayout.removeAllViews()
                frameLayout.addView(makeView(ad))
                frameLayout.visibility = View.VISIBLE
                shimmer.stopShimmer()
                shimmer.visibility = View.GONE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    shimmer.stopShimmer()
                    shimmer.visibility = View.GONE
                    frameLayout.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun populate(
        adView: NativeAdView, ad: NativeAd, headline: TextView, callToAction: Button,
        stars: RatingBar, icon: ImageView
    ): NativeAdView {
        headline.text = ad.headline
        callToAction.text = ad.callToAction
        stars.rating = ad.starRating?.toFloat() ?: 0f
        icon.setImageDrawable(ad.icon?.drawable)
        adView.headlineView = headline
        adView.callToActionView = callToAction
        adView.starRatingView = stars
        adView.iconView = icon
        adView.setNativeAd(ad)
        return adView
    }

    companion object {
        private var instance: Ads? = null

        /** One per application, which in the app means one for the whole process. */
        fun getInstance(context: Context): Ads? {
            if (instance?.appContext !== context.applicationContext) {
                instance = Ads(context)
            }
            return instance
        }
    }
}
