/*
 * Robolectric tests of when ads appear: native ads filling their frames, interstitials after
 * spoken or typed translations, and the app-open ad when the app returns from the background. Each
 * test starts with startHost and ends with stopHost. The main looper is run by hand through idle,
 * idleFor and idleUntil, and the tests check that OpenAds.isInterstitialShown follows each
 * interstitial from show to dismissal.
 */
package com.ixnevio.voicetranslator

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixnevio.voicetranslator.ads.OpenAds
import com.ixnevio.voicetranslator.databinding.FragmentIxneVioBinding
import com.ixnevio.voicetranslator.databinding.FragmentTranslationTextBinding
import com.ixnevio.voicetranslator.view.StartingView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Read fresh on each use from the main looper's shadow, which holds posted work until the test
     * idles it.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @After
    fun tearDown() = stopHost()

    /** Full-screen ads shown so far (the stand-in shows each as a dialog). */
    private fun adsShown() = ShadowDialog.getShownDialogs().size

    private fun closeAd() {
        // Dismissing the newest dialog closes the ad. Idling then runs its dismiss callback, which
        // clears OpenAds.isInterstitialShown and loads the next interstitial.
        ShadowDialog.getLatestDialog().dismiss()
        looper.idle()
    }

    private fun openMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { looper.idle() }

    /**
     * Takes the fragment added last as the screen on display.
     */
    private fun screen(main: MainActivity) = main.supportFragmentManager.fragments.last().requireView()

    /**
     * The whole app to the background (ProcessLifecycleOwner says ON_STOP 700 ms later) and back;
     * restart, not start, so the activity can be stopped again.
     */
    private fun backgroundAndBack(screen: ActivityController<*>) {
        screen.pause().stop()
        looper.idleFor(Duration.ofMillis(700))
        screen.restart().resume()
        looper.idle()
    }

    /** A recognizer result on the conversation screen, waited for until it is the n-th in the history. */
    private fun speak(main: MainActivity, n: Int) {
        // Without this grant the mic would ask for the permission, and no recognizer request would
        // be waiting.
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val conversation = FragmentIxneVioBinding.bind(screen(main))
        conversation.inputSpeak.performClick()
        // The recognizer request the mic started. Answering it with RESULT_OK and one phrase feeds
        // the fragment as if that phrase had been heard.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).receiveResult(request, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("hello $n")))
        idleUntil { conversation.rvSpeakRecyclerView.adapter?.itemCount == n }
    }

    @Test
    fun newUserSeesNativeInterstitialAndAppOpenAds() {
        startHost()
        val screen = openMain()
        val conversation = FragmentIxneVioBinding.bind(screen(screen.get()))
        val ad = conversation.speakNativeAds.getChildAt(0) as NativeAdView
        assertEquals("Stand-in test ad", (ad.headlineView as TextView).text.toString())
        assertEquals(View.VISIBLE, conversation.speakNativeAds.visibility)
        assertEquals(View.GONE, conversation.shimmerEffect.shimmeref.visibility)

        speak(screen.get(), 1)
        assertEquals(1, adsShown())
        // The flag is up while the interstitial is on screen, which keeps the app-open ad away.
        assertTrue(OpenAds.isInterstitialShown)
        closeAd()
        assertFalse(OpenAds.isInterstitialShown)
        speak(screen.get(), 2)
        // The second speech result adds no full-screen ad, so speaking does not show one every
        // time.
        assertEquals(1, adsShown())

        backgroundAndBack(screen)
        // Coming back from the background shows the app-open ad as a second dialog.
        assertEquals(2, adsShown())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun translateButtonCountsOnlyStartedTranslationsAndShowsEveryOther() {
        startHost()
        val main = openMain().get()
        main.tab(R.id.translation)
        looper.idle()
        val text = FragmentTranslationTextBinding.bind(screen(main))
        text.translateB.performClick()
        // With an empty source field the tap only toasts; the first counted tap below still
        // expects 1, so this tap showed no ad.
        assertEquals("please type!", ShadowToast.getTextOfLatestToast())
        text.textFrom.setText("hello")
        // The expected counts 1, 1, 2 mean the first started translation shows an ad, the second
        // none and the third another. trTxt is cleared first so that the wait below sees this
        // round's answer.
        for (expected in listOf(1, 1, 2)) {
            text.trTxt.setText("")
            text.translateB.performClick()
            assertEquals(expected, adsShown())
            closeAd()
            // Waits for the translation to arrive before the next tap.
            idleUntil { text.trTxt.text.isNotBlank() }
        }
        assertTrue(text.smallAdLayout.getChildAt(0) is NativeAdView)
        assertEquals(View.GONE, text.smallShimmerEffect.smallShimmer.visibility)
    }

    @Test
    fun noAppOpenAdOverTheSplashOrAnInterstitial() {
        startHost()
        val splash = Robolectric.buildActivity(StartingView::class.java).setup()
        looper.idle()
        // With the splash in front, coming back from the background shows no app-open ad.
        backgroundAndBack(splash)
        assertEquals(0, adsShown())

        splash.pause().stop()
        val screen = openMain()
        speak(screen.get(), 1)
        assertTrue(OpenAds.isInterstitialShown)
        // Coming back while an interstitial is still up adds no second ad. Once it is closed, the
        // next return shows the app-open ad.
        backgroundAndBack(screen)
        assertEquals(1, adsShown())
        closeAd()
        backgroundAndBack(screen)
        assertEquals(2, adsShown())
    }

    @Test
    fun offlineLoadFailureHidesShimmerAndFrameAndIsRetried() {
        startHost()
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = manager.activeNetworkInfo
        // With no active network, the first native load takes its failure path, and both the
        // shimmer and the frame end up hidden.
        shadowOf(manager).setActiveNetworkInfo(null)
        val screen = openMain()
        val conversation = FragmentIxneVioBinding.bind(screen(screen.get()))
        assertEquals(View.GONE, conversation.shimmerEffect.shimmeref.visibility)
        assertEquals(View.GONE, conversation.speakNativeAds.visibility)

        // Puts the saved network back. The first return shows nothing and the second shows an ad,
        // so a load that failed offline is tried again after coming back.
        shadowOf(manager).setActiveNetworkInfo(online)
        backgroundAndBack(screen)
        assertEquals(0, adsShown())
        backgroundAndBack(screen)
        assertEquals(1, adsShown())
    }
}
