/*
 * Runs the premium subscription screen. It observes the billing view model's SKU list, shows the
 * monthly package's price, and when that SKU reports it cannot be purchased, it saves
 * "isPurchased" as true and returns to MainActivity. The premium button looks up the same SKU,
 * hands it to makePurchase, and logs a Firebase event. Leaving through the close image or the back
 * button also opens MainActivity and finishes this screen. onCreate sets binding and
 * billingViewModel before clickListener runs, and the later !! uses depend on that order.
 */
package com.ixnevio.voicetranslator.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixnevio.voicetranslator.MainActivity
import com.ixnevio.voicetranslator.databinding.ActivityPremiumBinding
import com.ixnevio.voicetranslator.subsription.BillingViewModel
import com.ixnevio.voicetranslator.subsription.Constants
import com.ixnevio.voicetranslator.subsription.localdatabase.PrefrencesData
import com.ixnevio.voicetranslator.subsription.localdatabase.ViewModelProviderFactory

class PremiumActivity : AppCompatActivity() {
    private var binding: ActivityPremiumBinding? = null
    private var billingViewModel: BillingViewModel? = null

    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var bundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        //! Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        billingViewModel = ViewModelProvider(
            this,
            ViewModelProviderFactory(application)
        ).get(BillingViewModel::class.java)
        // The observer can fire again whenever the list changes. Each time, only the entry whose
        // sku equals SUBSCRIBE_MONTHLY_PACKAGE updates the price, and every entry is only logged
        // by title.
        billingViewModel!!.subSkuDetailsListLiveData.observe(this,
            Observer { skuDetailsList ->
                for (skuDetails in skuDetailsList) {
                    Log.d("Subscription_Event", "" + skuDetails.title)
                    if (skuDetails.sku == Constants.SUBSCRIBE_MONTHLY_PACKAGE) {
                        binding!!.priceText.text = skuDetails.price.toString()
                        // A canPurchase value of false is treated as the subscription already
                        // being owned. The flag is saved before navigateIndex finishes this
                        // screen.
                        if (!skuDetails.canPurchase) {
                            PrefrencesData.putBoolean(this, "isPurchased", true)
                            navigateIndex()
                        }
                    }
                }
            })

        clickListener()
    }

    private fun clickListener() {
        binding!!.closeImg.setOnClickListener { onBackPressed() }
        binding!!.premiumBtn.setOnClickListener {
            // If no details exist yet for the monthly SKU, no purchase flow starts, but the
            // analytics event below is still logged.
            val skuDetails = billingViewModel!!.getBySkuId(Constants.SUBSCRIBE_MONTHLY_PACKAGE)
            if (skuDetails != null) {
                billingViewModel!!.makePurchase(this, skuDetails)
            }
            //! Firebase Analytics
            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Premium Screen")
            firebaseAnalytics!!.logEvent("purchase_button", bundle)
        }
    }

    /**
     * Every exit from this screen, including the close image, goes to a new MainActivity rather
     * than only returning to what lies beneath.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun navigateIndex() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, so the user
        // lands on it after a detected purchase.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
        Toast.makeText(this, "Purchased successFully", Toast.LENGTH_SHORT).show()
    }
}
