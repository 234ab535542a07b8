/*
 * Runs the splash screen. It forces light mode and loads the splash interstitial and native ads
 * only when Constants.isAlreadyPurchased is false. It also keeps the "isPurchased" preference in
 * step with the monthly SKU's canPurchase value. A spinner shows for seven seconds through a
 * main-looper handler, and then the Start button replaces it. Tapping Start opens PremiumActivity,
 * finishes this screen, shows the interstitial when not purchased, and logs a Firebase event.
 * onDestroy clears the pending delay so it cannot touch a destroyed screen.
 */
package com.ixnevio.voicetranslator.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.ybq.android.spinkit.style.ThreeBounce
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixnevio.voicetranslator.ads.Ads
import com.ixnevio.voicetranslator.databinding.ActivityStartingViewBinding
import com.ixnevio.voicetranslator.subsription.BillingViewModel
import com.ixnevio.voicetranslator.subsription.Constants
import com.ixnevio.voicetranslator.subsription.localdatabase.PrefrencesData
import com.ixnevio.voicetranslator.subsription.localdatabase.ViewModelProviderFactory

class StartingView : AppCompatActivity() {
    private lateinit var binding: ActivityStartingViewBinding
    private lateinit var billingViewModel: BillingViewModel

    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var bundle: Bundle? = null
    /**
     * Bound to the main looper so the delayed visibility change runs on the UI thread. It is kept
     * as a field so onDestroy can remove the pending callback.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setDefaultNightMode is process-wide, so every activity opened after this one also uses
        // the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        binding = ActivityStartingViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //! Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)



        //Load Interstitial Ads
        if (!Constants.isAlreadyPurchased(this)) {
            Ads.getInstance(this)!!.loadSplashInterstitialAds(this)
        }

        //!------------------------------------NATIVE AD START------------------------------------
        loadSplashNativeAds()
        //!------------------------------------NATIVE AD END--------------------------------------

        binding.loading.indeterminateDrawable = ThreeBounce()

        billingViewModel = ViewModelProvider(
            this,
            ViewModelProviderFactory(application)
        ).get(BillingViewModel::class.java)
        // Unlike PremiumActivity, this observer writes both true and false, so a monthly SKU that
        // becomes purchasable again clears the flag. If the list holds no monthly SKU, the stored
        // flag stays as it was.
        billingViewModel.subSkuDetailsListLiveData.observe(this,
            Observer { skuDetailsList ->
                for (skuDetails in skuDetailsList) {
                    if (skuDetails.sku == Constants.SUBSCRIBE_MONTHLY_PACKAGE) {
                        if (!skuDetails.canPurchase) {
                            PrefrencesData.putBoolean(this, "isPurchased", true)
                        } else {
                            PrefrencesData.putBoolean(this, "isPurchased", false)
                        }
                    }
                }
            })

        // After 7000 ms the loader hides and the button appears, whether or not the ads or billing
        // details have arrived by then.
        handler.postDelayed({
            binding.loading.visibility = View.GONE
            binding.StartBtn.visibility = View.VISIBLE
        }, 7000)

        // The button only becomes visible after the delay above, so this listener cannot be
        // triggered earlier by a visible tap.
        binding.StartBtn.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
            finish()

            //Show Interstitial Ads
            if (!Constants.isAlreadyPurchased(this)) {
                Ads.getInstance(this)!!.showSplashInterstitialAds(this)
            }

            //!------------------------------------FIREBASE EVENT START-------------------------------
            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Splash Screen")
            firebaseAnalytics!!.logEvent("start_button", bundle)
            //!------------------------------------FIREBASE EVENT END---------------------------------
        }

    }

    // The splash delay must not run on, or hold, a screen that is gone.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    //! ---------------------------------------------------------------------------------------------
    //! LOAD NATIVE ADD
    //! ---------------------------------------------------------------------------------------------
    private fun loadSplashNativeAds() {
        // Loads a native ad into splashNativeAds, passing the shimmer layout as a placeholder,
        // only when not purchased. For subscribers, both views stay as inflated.
        if (!Constants.isAlreadyPurchased(this)) {
            Ads.getInstance(this)!!.loadNativeAds(
                this,
                this,
                binding.splashNativeAds,
                binding.shimmedLayoutId1.shimmeref
            )
        }
    }
}
