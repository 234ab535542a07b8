/*
 * Shows an app-open ad whenever the app process comes back to the foreground. Each instance
 * registers itself for activity lifecycle callbacks, which track the activity that was last
 * started or resumed, and for process lifecycle events, whose ON_START calls showAdIfAvailable. A
 * loaded ad is kept in appOpenAd until a show callback clears it, and dismissal starts loading the
 * next one. fetchAd reads the ad unit id through currentActivity, so an activity must have been
 * started before it runs.
 */
package com.ixnevio.voicetranslator.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ixnevio.voicetranslator.MyApplication
import com.ixnevio.voicetranslator.R
import com.ixnevio.voicetranslator.view.StartingView

/**
 * The constructor registers the instance right away, so two instances would each react to every
 * foreground event.
 */
class OpenAds(globalClass: MyApplication) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    private val log = "AppOpenManager"
    private var myApplication: MyApplication? = null

    private var appOpenAd: AppOpenAd? = null

    val TAG = "AppOpenManager"
    private var isShowingAd = false

    private val globalClass: MyApplication
    private var currentActivity: Activity? = null
    private var fullScreenContentCallback: FullScreenContentCallback? = null

    private var adVisible = false

    /**
     * An ad counts as available from onAdLoaded until a show callback clears it.
     */
    private val isAdAvailable: Boolean
        get() = appOpenAd != null

    init {
        this.myApplication = globalClass
        this.globalClass = globalClass
        globalClass.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }


    /**
     * Does nothing while a loaded ad is still held; otherwise appOpenAd is only filled later, when
     * onAdLoaded fires.
     */
    fun fetchAd() {
        if (isAdAvailable) {
            return
        }
        val loadCallback: AppOpenAd.AppOpenAdLoadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                // A failed load leaves appOpenAd null, so the next foreground, through the else
                // branch of showAdIfAvailable, tries loading again.
                override fun onAdFailedToLoad(error: LoadAdError) {}
            }
        AppOpenAd.load(
            myApplication!!,
            currentActivity!!.getString(R.string.openadsId),
            adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }


    /**
     * Shows only if no ad is on screen, an ad is held, no interstitial is flagged and the current
     * activity is not a StartingView. On the first foreground no ad has loaded yet, so the else
     * branch only starts a load for the next time.
     */
    private fun showAdIfAvailable() {
        COUNTER++
        if (!isShowingAd && isAdAvailable && !isInterstitialShown && currentActivity !is StartingView) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    // Clearing the ad and fetching again keeps one fresh ad ready for the
                    // following foreground.
                    override fun onAdDismissedFullScreenContent() {
                        appOpenAd = null
                        isShowingAd = false
                        adVisible = false
                        fetchAd()
                    }

                    // A broken ad is dropped too, or fetchAd would keep it and never load another.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        adVisible = false
                    }

                    // isShowingAd turns true only once the ad reports that it is on screen, not
                    // when show is called.
                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }
            this.fullScreenContentCallback = fullScreenContentCallback
            adVisible = true
            if (appOpenAd != null) {
                appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            }
            if (currentActivity != null) {
                appOpenAd?.show(currentActivity!!)
            }
        } else {
            Log.d(log, "Can not show ad.")
            fetchAd()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgrounded() {
    }

    /**
     * This is the process-wide start, so moving between the app's own activities does not trigger
     * it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegrounded() {
        showAdIfAvailable()
    }


    private val adRequest: AdRequest
        get() {
            return AdRequest.Builder().build()
        }

    /**
     * Both started and resumed update the target, so the ad is shown over the activity most
     * recently brought forward.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // A destroyed activity is neither kept nor shown over.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    /**
     * Companion values are shared by every instance.
     */
    companion object {
        var COUNTER = 2
        /**
         * While true, showAdIfAvailable takes the else branch and only fetches.
         */
        var isInterstitialShown = false
    }
}
