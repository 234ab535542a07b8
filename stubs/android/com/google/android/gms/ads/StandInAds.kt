// Stand-in for Google Mobile Ads: the shared machinery of the stand-in, no SDK counterpart. Loads
// never touch the network: they succeed unless ConnectivityManager reports no active connected
// network, and either answer arrives on the main looper. A full-screen ad "shows" as a plain
// full-screen Dialog over the activity, with the word "Ad" and a "Close" button.
package com.google.android.gms.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

internal object StandInAds {

    @Suppress("DEPRECATION")
    fun <AdT> load(context: Context, callback: AdLoadCallback<AdT>, makeAd: () -> AdT) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val online = connectivity?.activeNetworkInfo?.isConnected == true
        Handler(Looper.getMainLooper()).post {
            if (online) callback.onAdLoaded(makeAd())
            else callback.onAdFailedToLoad(
                LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "No network connection.")
            )
        }
    }

    fun alreadyShown(callback: FullScreenContentCallback?) {
        callback?.onAdFailedToShowFullScreenContent(AdError(1, "The ad has already been shown."))
    }

    /** Dismissing in any way (the button, back, dismiss()) reports onAdDismissedFullScreenContent once. */
    fun showFullScreen(activity: Activity, callback: FullScreenContentCallback?) {
        val dialog = object : Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            private var closed = false
            override fun dismiss() {
                super.dismiss()
                if (!closed) {
                    closed = true
                    callback?.onAdDismissedFullScreenContent()
                }
            }
        }
        val label = TextView(activity).apply {
            text = "Ad"
            textSize = 32f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
        }
        val close = Button(activity).apply {
            text = "Close"
            setOnClickListener { dialog.dismiss() }
        }
        dialog.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(label)
            addView(close)
        })
        dialog.show()
        callback?.onAdShowedFullScreenContent()
    }
}

/** What AppOpenAd and InterstitialAd share: an ad that shows once, as a full-screen Dialog. */
abstract class FullScreenAd internal constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    fun show(activity: Activity) {
        if (shown) return StandInAds.alreadyShown(fullScreenContentCallback)
        shown = true
        StandInAds.showFullScreen(activity, fullScreenContentCallback)
    }
}
