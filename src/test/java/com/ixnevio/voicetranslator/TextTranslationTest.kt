/*
 * Tests the text translation tab of MainActivity: picking and swapping languages, translating
 * typed text, copying, sharing and speaking the result, refusing empty or offline input, the round
 * trip through the large-text editor, and releasing speech engines. start() resets host state,
 * builds MainActivity and opens the tab, and stopHost runs after each test. Translation answers
 * arrive on the main looper, so the tests poll with idleUntil. Activities the screen launches are
 * taken from the shadow's queue, and their results are handed back with receiveResult.
 */
package com.ixnevio.voicetranslator

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnevio.voicetranslator.Utils.List as Languages
import com.ixnevio.voicetranslator.Utils.SharePreferencesSaveData
import com.ixnevio.voicetranslator.fragments.TranslationTextFragment
import com.ixnevio.voicetranslator.view.LargeTextActivity
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TextTranslationTest {
    /**
     * Set by start(), or directly by the last test; every helper that reads it needs one of them
     * to run first.
     */
    private lateinit var main: MainActivity

    @After
    fun tearDown() = stopHost()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the view of whatever fragment now fills the container, so callers must fetch it
     * again after switching tabs.
     */
    private fun open(tab: Int = R.id.translation): View {
        main.tab(tab)
        idle()
        return main.supportFragmentManager.findFragmentById(R.id.fragment_layout_container)!!.requireView()
    }

    private fun start(): View {
        startHost()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return open()
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick().also { idle() }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The drawable resource the image was made from, compared against R.drawable ids.
     */
    private fun View.flag(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    /**
     * Clicking a side opens the language dialog. The row is scrolled to first because
     * findViewHolderForAdapterPosition gives null for rows not bound. A name missing from
     * listOfCountries gives index -1, and the !! then fails the test.
     */
    private fun pick(screen: View, side: Int, name: String) {
        screen.click(side)
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvLanguage)
        val i = Languages.listOfCountries.indexOfFirst { it.countriesNames == name }
        list.scrollToPosition(i)
        idle()
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idle()
    }

    /**
     * Eight values: the four text views' texts, then the four images' resource ids, in the order
     * the first test expects.
     */
    private fun shown(screen: View) = listOf(R.id.txtFrom, R.id.language_from, R.id.txtTo, R.id.language_to).map { screen.text(it) } +
        listOf(R.id.imgInput, R.id.flagFrom, R.id.imgOutput, R.id.flagTo).map { screen.flag(it) }

    private fun translation(screen: View): String {
        // Waits up to 15 s for the result layout to show before reading the text.
        idleUntil { screen.findViewById<View>(R.id.translate_layout).visibility == View.VISIBLE }
        return screen.text(R.id.tr_txt).trim()
    }

    /**
     * TextToSpeech keeps pitch and rate in its private mParams Bundle as the float value times
     * 100, and the shadow does not expose them, so they are read by reflection.
     */
    private fun spokenParams(): Pair<String, Bundle> {
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        val params = TextToSpeech::class.java.getDeclaredField("mParams").apply { isAccessible = true }
        return shadowOf(tts).lastSpokenText to params.get(tts) as Bundle
    }

    @Test
    fun translatesTypedTextBetweenPickedAndSwappedLanguages() {
        var screen = start()
        pick(screen, R.id.txtInput, "French")
        pick(screen, R.id.txtOutput, "Spanish")
        // After French to Spanish, the swap puts Spanish on the source side. Leaving for Settings
        // and coming back checks that the choice survives a fresh fragment view.
        screen.click(R.id.swipeLanguages)
        val swapped = listOf("Spanish", "Spanish", "French", "French", R.drawable.spain, R.drawable.spain, R.drawable.france, R.drawable.france)
        assertEquals(swapped, shown(screen))
        open(R.id.Settings)
        screen = open()
        assertEquals(swapped, shown(screen))

        screen.findViewById<TextView>(R.id.text_from).text = "hola amigo"
        screen.click(R.id.translate_b)
        // Idling only runs main-looper work, so the answer has not arrived yet and the loader is
        // still showing.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.loadingTranslate).visibility)
        // The expected answer puts the target code, fr after the swap, in brackets before the
        // source text.
        assertEquals("[fr] hola amigo", translation(screen))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loadingTranslate).visibility)

        screen.click(R.id.copyicon)
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("[fr] hola amigo", clipboard.primaryClip!!.getItemAt(0).text.toString().trim())
        screen.click(R.id.shareicon)
        // Sharing goes through a chooser, and the send intent sits in its EXTRA_INTENT.
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The exact text, including the double space and the trailing space, is what the screen
        // builds.
        assertEquals("TranslateFrom : hola amigo,\n\nTranslateTo :  [fr] hola amigo ", shared.getStringExtra(Intent.EXTRA_TEXT))
        screen.click(R.id.speakicon)
        assertEquals("[fr] hola amigo", spokenParams().first)
        screen.click(R.id.deleteicon)
        assertEquals(listOf("", ""), listOf(screen.text(R.id.text_from), screen.text(R.id.tr_txt)))
    }

    @Test
    fun emptyFieldsAreRefused() {
        val screen = start()
        // Toasts are reset before each click, so the latest toast belongs to that button.
        for ((id, message) in listOf(
            R.id.translate_b to "please type!", R.id.copyicon to "Translate field empty",
            R.id.shareicon to "Nothing to share", R.id.textSpeak to "Field empty", R.id.speakicon to "Field empty"
        )) {
            ShadowToast.reset()
            screen.click(id)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // None of the refused actions launched anything, such as a share chooser.
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loadingTranslate).visibility)
    }

    @Test
    fun offlineTranslationSaysNoInternet() {
        val screen = start()
        val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the app treats the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        screen.findViewById<TextView>(R.id.text_from).text = "hello"
        screen.click(R.id.translate_b)
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        // Clicking the field opens the editor. Its result, with the text under "input", starts a
        // translation, which is refused offline in the same way.
        screen.click(R.id.text_from)
        val editor = shadowOf(main).nextStartedActivity
        shadowOf(main).receiveResult(editor, Activity.RESULT_OK, Intent().putExtra("input", "hello again"))
        idle()
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loadingTranslate).visibility)
    }

    /** The large-text editor: typing and speech in, spoken with the saved voice, and its text translated on return. */
    @Test
    fun largeTextEditorReturnsTextThatIsTranslatedAtOnce() {
        val screen = start()
        // The saved 100 and 75 show up in the engine's params as 200 and 150, meaning the engine
        // was set to pitch 2.0 and rate 1.5.
        SharePreferencesSaveData(main).apply { pitchVoice = 100; speedVice = 75 }
        pick(screen, R.id.txtInput, "French")
        screen.findViewById<TextView>(R.id.text_from).text = "good"
        screen.click(R.id.text_from)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(LargeTextActivity::class.java.name, started.component!!.className)
        val editor = Robolectric.buildActivity(LargeTextActivity::class.java, started).setup().get()
        val field = editor.findViewById<TextView>(R.id.enter_text)
        assertEquals("good", field.text.toString())
        // the editor names, and listens in, this screen's source language
        assertEquals("French", editor.findViewById<TextView>(R.id.txtFrom).text.toString())
        field.append(" morning")
        // With RECORD_AUDIO granted, the mic button starts the recognizer instead of asking for
        // permission.
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        editor.findViewById<View>(R.id.stt).performClick()
        val recognizer = shadowOf(editor).nextStartedActivity
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.action)
        assertEquals("fr", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // Only the first recognition result, friend, is appended; fiend is dropped.
        shadowOf(editor).receiveResult(recognizer, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("friend", "fiend")))
        assertEquals("good morning friend", field.text.toString().trim())
        editor.findViewById<View>(R.id.tts).performClick()
        val (spoken, params) = spokenParams()
        assertEquals(listOf("good morning friend", 200, 150), listOf(spoken, params.getInt("pitch"), params.getInt("rate")))

        // translateB finishes the editor with a result. Robolectric does not pass results between
        // activities built separately, so the test hands it to main.
        editor.findViewById<View>(R.id.translateB).performClick()
        assertTrue(editor.isFinishing)
        shadowOf(main).receiveResult(started, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertEquals("good morning friend", screen.text(R.id.text_from))
        // The returned text is translated without pressing translate_b, into the default target
        // shown here as de.
        assertEquals("[de] good morning friend", translation(screen))

        // Back with the field emptied hides the old translation instead of asking for a new one.
        screen.click(R.id.text_from)
        val again = shadowOf(main).nextStartedActivity
        val emptied = Robolectric.buildActivity(LargeTextActivity::class.java, again).setup().get()
        emptied.findViewById<TextView>(R.id.enter_text).text = ""
        // Going back with an empty field still returns a result, and the screen then hides the
        // result layout.
        emptied.onBackPressed()
        shadowOf(main).receiveResult(again, shadowOf(emptied).resultCode, shadowOf(emptied).resultIntent)
        idle()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.translate_layout).visibility)
    }

    /** A "null" of the translation's own stays; a failed request, or one left behind mid-delay, says so. */
    @Test
    fun answersAndFailuresOfTheTranslateRequest() {
        var screen = start()
        // single() fails unless exactly one translation fragment is attached.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<TranslationTextFragment>().single()
        // The raw answer is nested arrays whose segments each start with translated text. These
        // are joined as "Es ist null " + "und nichtig", and the word null inside a segment is kept
        // as text.
        fragment.translateResult("""[[["Es ist null ","It is zero ",null],["und nichtig","and void",null]]]""")
        assertEquals("Es ist null und nichtig", screen.text(R.id.tr_txt).trim())

        val server = System.getProperty("voicetranslator.translate.url")
        // Binding port 0 takes a free port, which is closed again, so the request meets a port
        // with nothing listening and fails. The finally restores the working URL for later
        // requests and tests.
        System.setProperty("voicetranslator.translate.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        try {
            screen.findViewById<TextView>(R.id.text_from).text = "hello"
            ShadowToast.reset()
            screen.click(R.id.translate_b)
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
        } finally {
            System.setProperty("voicetranslator.translate.url", server)
        }
        assertEquals("please try again", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loadingTranslate).visibility)

        screen = open()
        screen.findViewById<TextView>(R.id.text_from).text = "hello"
        ShadowToast.reset()
        screen.click(R.id.translate_b)
        // Switching tabs right after the click removes the fragment while its request is still
        // pending, and the toast must still come within 3 s.
        open(R.id.Settings)
        idleUntil(3000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("please try again", ShadowToast.getTextOfLatestToast())
    }

    /** The screen and its large-text editor give their speech engines back on stop, and speak again after. */
    @Test
    fun speechEnginesAreShutDownOnStopAndRemadeOnResume() {
        startHost()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        lateinit var screen: View
        assertEquals(emptyList<TextToSpeech>(), enginesLeftRunning(
            { controller.pause(); screen = open() }, { controller.resume() }, { controller.pause().stop() }))
        // Speaking after restart shows that a working engine is made again on resume.
        controller.start().resume()
        screen.findViewById<TextView>(R.id.text_from).text = "again"
        screen.click(R.id.textSpeak)
        assertEquals("again", spokenParams().first)

        val editor = Robolectric.buildActivity(LargeTextActivity::class.java,
            Intent(main, LargeTextActivity::class.java).putExtra("type_text", "hi"))
        assertEquals(emptyList<TextToSpeech>(), enginesLeftRunning(
            { editor.create().start() }, { editor.resume() }, { editor.pause().stop() }))
        editor.start().resume().get().findViewById<View>(R.id.tts).performClick()
        assertEquals("hi", spokenParams().first)
    }
}
