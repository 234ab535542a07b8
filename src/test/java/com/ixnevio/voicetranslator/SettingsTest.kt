/*
 * Checks the Settings tab of MainActivity: the pitch and speed seek bars must reach the speech
 * engine used on the Translation tab and keep their values, and the rate, share and premium
 * entries must start the right activities. start() calls startHost, builds the activity and opens
 * Settings. open() switches tab, idles the main looper and returns the root view of the fragment
 * now in the container, so callers search only that screen. tearDown calls stopHost after each
 * test.
 */
package com.ixnevio.voicetranslator

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.ixnevio.voicetranslator.view.PremiumActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Set by start(), which must run before open() uses it.
     */
    private lateinit var main: MainActivity

    @After
    fun tearDown() = stopHost()

    private fun open(tab: Int): View {
        main.tab(tab)
        shadowOf(Looper.getMainLooper()).idle()
        // !! fails the test if the container holds no fragment after the switch.
        return main.supportFragmentManager.findFragmentById(R.id.fragment_layout_container)!!.requireView()
    }

    private fun start(): View {
        startHost()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return open(R.id.Settings)
    }

    @Test
    fun savedPitchAndSpeedReachTextToSpeechAndStay() {
        var settings = start()
        // Progress values 75 and 25 are expected below as params 150 and 50, twice each progress
        // value.
        settings.findViewById<SeekBar>(R.id.seekbar_pitch).progress = 75
        settings.findViewById<SeekBar>(R.id.seekbar_speed).progress = 25

        // The seek bar values are checked from the Translation tab: the text typed there must be
        // spoken with them.
        val text = open(R.id.translation)
        text.findViewById<TextView>(R.id.text_from).text = "good night"
        text.findViewById<View>(R.id.textSpeak).performClick()
        // ShadowTextToSpeech keeps no pitch or rate: the engine's own params hold them as value * 100.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // mParams is private, so it is opened by Java reflection on the TextToSpeech class.
        val params = TextToSpeech::class.java.getDeclaredField("mParams").apply { isAccessible = true }.get(tts) as Bundle
        assertEquals(listOf("good night", 150, 50), listOf(shadowOf(tts).lastSpokenText, params.getInt("pitch"), params.getInt("rate")))

        // Reopening Settings must show the same progress, so the values outlive the tab switch.
        settings = open(R.id.Settings)
        assertEquals(75, settings.findViewById<SeekBar>(R.id.seekbar_pitch).progress)
        assertEquals(25, settings.findViewById<SeekBar>(R.id.seekbar_speed).progress)
    }

    @Test
    fun rateShareAndPremiumOpenStoreAndPremium() {
        val settings = start()
        // The shared part of the web address, used both by share and by the fallback below.
        val page = "play.google.com/store/apps/details?id=${main.packageName}"
        settings.findViewById<View>(R.id.rate_us).performClick()
        // Rate us first tries the store app through a market: URI for this package.
        assertEquals("market://details?id=${main.packageName}", shadowOf(main).nextStartedActivity.dataString)
        settings.findViewById<View>(R.id.share).performClick()
        // Share starts a chooser whose EXTRA_INTENT is an ACTION_SEND with the http store page as
        // its text.
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "http://$page"), listOf(shared.action, shared.getStringExtra(Intent.EXTRA_TEXT)))
        settings.findViewById<View>(R.id.premium).performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // No store app: the store's web page opens instead.
        shadowOf(main.application).checkActivities(true)
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException; only this web intent gets a resolver, so the market intent
        // fails and the button has to open the web page.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://$page"))
        shadowOf(main.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "browser.Main" }
        })
        // The same button now ends on the http store page.
        settings.findViewById<View>(R.id.rate_us).performClick()
        assertEquals("http://$page", shadowOf(main).nextStartedActivity.dataString)
    }
}
