/*
 * Drives the launch path under Robolectric, from the splash screen through the premium offer to
 * the main screen, and checks what an unpaid user and a paying user each see. Whether the user
 * owns something is set by adding Purchase objects to BillingClient.ownedPurchases before the
 * screen that queries them opens. The BillingClient answers on the main looper, so the looper is
 * idled after each activity is set up. Each hop takes the intent the previous screen started, so
 * the tests also check where each screen leads.
 */
package com.ixnevio.voicetranslator

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.ixnevio.voicetranslator.ads.OpenAds
import com.ixnevio.voicetranslator.databinding.FragmentIxneVioBinding
import com.ixnevio.voicetranslator.subsription.Constants
import com.ixnevio.voicetranslator.view.PremiumActivity
import com.ixnevio.voicetranslator.view.StartingView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartAndPremiumTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @After
    fun tearDown() = stopHost()

    /**
     * Takes the next intent that from started, which also removes it from the shadow's queue, and
     * asserts it targets cls, so a screen that opened the wrong activity fails here. Without from,
     * no intent is passed. The idle after setup() runs the billing callbacks the new activity
     * posted.
     */
    private fun <T : Activity> open(cls: Class<T>, from: Activity? = null): T {
        val intent = from?.let { shadowOf(it).nextStartedActivity }
        if (from != null) assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { looper.idle() }
    }

    /** The splash after its 7 s, with Start pressed. */
    private fun startFromSplash(): StartingView {
        val splash = open(StartingView::class.java)
        val start = splash.findViewById<View>(R.id.StartBtn)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.loading).visibility)
        assertEquals(View.GONE, start.visibility)
        // Idling 7 s of looper time runs the splash's delayed task that hides the loading view and
        // shows Start.
        looper.idleFor(Duration.ofSeconds(7))
        assertEquals(View.GONE, splash.findViewById<View>(R.id.loading).visibility)
        assertEquals(View.VISIBLE, start.visibility)
        start.performClick()
        // Start finishes the splash; the activity it launched stays queued for open(…, splash).
        assertTrue(splash.isFinishing)
        return splash
    }

    /**
     * startHost clears this list, so each test owns nothing until it calls this.
     */
    private fun owned(state: Int) =
        BillingClient.ownedPurchases.add(Purchase(listOf(Constants.SUBSCRIBE_MONTHLY_PACKAGE), state))

    /**
     * Takes the last fragment added, and binds its view to reach speakNativeAds and the shimmer.
     */
    private fun conversation(main: MainActivity) =
        FragmentIxneVioBinding.bind(main.supportFragmentManager.fragments.last().requireView())

    @Test
    fun newUserGoesFromSplashThroughPremiumToMainWithAds() {
        startHost()
        val splash = startFromSplash()
        // An unpaid user gets one dialog from the splash and the interstitial flag set.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertTrue(OpenAds.isInterstitialShown)
        val premium = open(PremiumActivity::class.java, splash)
        // Every product queried is priced "$2.99", so this shows the screen displays the queried
        // price.
        assertEquals("$2.99", premium.findViewById<TextView>(R.id.price_text).text.toString())
        // The purchase flow ends with USER_CANCELED and no purchase, so the screen stays open and
        // unpaid.
        premium.findViewById<View>(R.id.premiumBtn).performClick()
        looper.idle()
        assertFalse(premium.isFinishing)
        assertFalse(Constants.isAlreadyPurchased(premium))
        premium.findViewById<View>(R.id.closeImg).performClick()
        val main = open(MainActivity::class.java, premium)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.premium_image).visibility)
        assertEquals(1, conversation(main).speakNativeAds.childCount)
    }

    @Test
    fun paidUserSkipsPremiumAndSeesNoAds() {
        startHost()
        owned(Purchase.PurchaseState.PURCHASED)
        val splash = startFromSplash()
        // With a PURCHASED subscription the splash shows no dialog.
        assertEquals(0, ShadowDialog.getShownDialogs().size)
        val premium = open(PremiumActivity::class.java, splash)
        // Owning the monthly product makes the premium screen finish at once with this toast.
        assertTrue(premium.isFinishing)
        assertEquals("Purchased successFully", ShadowToast.getTextOfLatestToast())
        val main = open(MainActivity::class.java, premium)
        assertEquals(View.GONE, main.findViewById<View>(R.id.premium_image).visibility)
        val conversation = conversation(main)
        assertEquals(0, conversation.speakNativeAds.childCount)
        assertEquals(View.VISIBLE, conversation.shimmerEffect.shimmeref.visibility)
    }

    @Test
    fun lapsedOrPendingSubscriptionLeavesTheAppUnpaid() {
        startHost()
        owned(Purchase.PurchaseState.PURCHASED)
        // The later check goes through this first splash after a second splash has re-queried an
        // empty list, so the answer comes from state shared across activities, not from this
        // activity.
        val splash = open(StartingView::class.java)
        assertTrue(Constants.isAlreadyPurchased(splash))
        BillingClient.ownedPurchases.clear()
        open(StartingView::class.java)
        assertFalse(Constants.isAlreadyPurchased(splash))

        // A PENDING purchase does not count as paid: buying again stays on the screen and starts
        // nothing.
        owned(Purchase.PurchaseState.PENDING)
        val premium = open(PremiumActivity::class.java)
        premium.findViewById<View>(R.id.premiumBtn).performClick()
        looper.idle()
        assertFalse(premium.isFinishing)
        assertNull(shadowOf(premium).nextStartedActivity)
        assertFalse(Constants.isAlreadyPurchased(premium))
    }
}
