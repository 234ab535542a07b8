/*
 * Drives the Dictionary tab of MainActivity under Robolectric the way a user would: type or speak
 * a word, tap search, then use the speak, copy, share and delete icons on the result. Each test
 * builds the activity through openDictionary or through its own controller. Every tap goes through
 * tap(), which clicks and then calls settle() before anything is asserted. search() is the one
 * path to a result: it types, clears old toasts, taps search and waits until either the result
 * layout shows or a toast appears. The speech engine is read by reflection from
 * DictionaryFragment.ttsDic.
 */
package com.ixnevio.voicetranslator

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixnevio.voicetranslator.Utils.SharePreferencesSaveData
import com.ixnevio.voicetranslator.fragments.DictionaryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The Dictionary tab, asking the WordNet stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    /**
     * Set by openDictionary or by the engine test; every helper below reads views from it, so it
     * must be assigned before any of them runs.
     */
    private lateinit var activity: MainActivity

    /**
     * Order matters here: startHost runs before the activity is built, and settle is called after
     * the tab switch before any test reads the tab's views.
     */
    private fun openDictionary() {
        startHost()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.tab(R.id.dictionary)
        settle()
    }

    /** Leaves the app as a user would: the process lifecycle ends stopped (it outlives the test). */
    @After
    fun tearDown() = stopHost()

    private fun view(id: Int) = activity.findViewById<View>(id)
    /**
     * Reads the shown text as a String, so an empty field compares equal to "".
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun type(word: String) = activity.findViewById<EditText>(R.id.typeSearchText).setText(word)
    /**
     * Clicks and then settles, so the assertions after a tap see what the click started.
     */
    private fun tap(id: Int) { view(id).performClick(); settle() }
    private fun search(word: String) {
        type(word)
        // The toast is cleared first; otherwise a toast left from an earlier search would satisfy
        // the wait below at once, and the assertions would read stale results.
        ShadowToast.reset()
        tap(R.id.search_Text)
        // Waits for whichever comes first: the result layout for a found word, or a toast for an
        // unknown word or empty input.
        idleUntil { view(R.id.result_layout).isShown || ShadowToast.getTextOfLatestToast() != null }
    }
    /**
     * Text of the first clipboard item, or null when nothing has been copied; the empty-field test
     * relies on that null.
     */
    private val clip get() = activity.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text

    @Test
    fun searchShowsDefinitionExampleAndSynonymsToSpeakCopyShareAndDelete() {
        openDictionary()
        // Saved before the search so the speak tap uses them: a pitch of 100 and a speed of 25 are
        // expected below as engine params 200 and 50, twice each saved value.
        SharePreferencesSaveData(activity).apply { pitchVoice = 100; speedVice = 25 }
        assertEquals("Dictionary", text(R.id.title))
        search("happy")
        val definition = "enjoying or showing or marked by joy or pleasure"
        assertEquals(listOf("happy", definition, "a happy smile", "Not Found"),
            listOf(R.id.searchTextResult, R.id.definition_result, R.id.example_result, R.id.synonyms_result).map(::text))
        // For this word the large card stays hidden and the small card shows.
        assertEquals(View.GONE to View.VISIBLE, view(R.id.largeCardView).visibility to view(R.id.smallCardView).visibility)

        tap(R.id.speakicon)
        // The engine is pulled out of the fragment's static holder by reflection, and its shadow
        // records what was last spoken.
        val tts = ReflectionHelpers.getField<TextToSpeech>(DictionaryFragment.ttsDic, "tts")
        assertEquals(definition, shadowOf(tts).lastSpokenText)
        // mParams is TextToSpeech's own Bundle; pitch and rate are read from there.
        val params = ReflectionHelpers.getField<Bundle>(tts, "mParams")
        assertEquals(200 to 50, params.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH) to params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE))
        tap(R.id.copyicon)
        assertEquals(definition, clip)
        tap(R.id.shareicon)
        // The share tap starts a chooser, and the send intent itself sits in its EXTRA_INTENT; !!
        // fails the test if it is missing.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(true, shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Definition : $definition"))

        tap(R.id.deleteicon)
        assertEquals(listOf("", "", "", ""),
            listOf(R.id.typeSearchText, R.id.definition_result, R.id.example_result, R.id.synonyms_result).map(::text))
        assertEquals(View.GONE, view(R.id.result_layout).visibility)

        // The permission is granted first, so the mic tap is tested with the permission already
        // held.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tap(R.id.speakText)
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        // Feeds the recognizer a one-word result as if the user had spoken it; after settling, the
        // word must land in the search field.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("xylophone")))
        settle()
        assertEquals("xylophone", text(R.id.typeSearchText))
    }

    /** An unknown word says "Not found"; a sense without example says so; only the first word is asked. */
    @Test
    fun unknownWordAndMissingExampleSayNotFound() {
        openDictionary()
        search("qwzxv")
        // The toast says "Not found" with a small f, unlike the "Not Found" written into empty
        // result fields.
        assertEquals("Not found", ShadowToast.getTextOfLatestToast())
        // An unknown word leaves the result layout hidden while the large card stays visible.
        assertEquals(View.GONE to View.VISIBLE, view(R.id.result_layout).visibility to view(R.id.largeCardView).visibility)
        search("xylophone mallets")
        // The xylophone sense has no example, so that field reads Not Found, and the synonyms come
        // back as the list text [marimba].
        assertEquals(listOf("xylophone", "Not Found", "[marimba]"),
            listOf(R.id.searchTextResult, R.id.example_result, R.id.synonyms_result).map(::text))
    }

    /** Nothing typed (a leading space is dropped): search asks for text, the actions say the field is empty. */
    @Test
    fun emptyFieldAsksForTextAndActionsSayFieldEmpty() {
        openDictionary()
        search(" ")
        // The field reads empty after the search, and the toast asks for text.
        assertEquals("" to "Enter Text", text(R.id.typeSearchText) to ShadowToast.getTextOfLatestToast())
        for (id in listOf(R.id.copyicon, R.id.shareicon, R.id.speakicon, R.id.deleteicon)) {
            // Cleared each round, so every icon has to raise its own Field Empty toast.
            ShadowToast.reset()
            tap(id)
            assertEquals("Field Empty", ShadowToast.getTextOfLatestToast())
        }
        // After all four taps, nothing reached the clipboard, no activity was started and nothing
        // was spoken.
        assertNull(clip)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(shadowOf(ReflectionHelpers.getField<TextToSpeech>(DictionaryFragment.ttsDic, "tts")).lastSpokenText)
    }

    /** The screen gives its speech engine back on stop and speaks with a new one after. */
    @Test
    fun speechEngineIsShutDownOnStopAndRemadeOnResume() {
        // This test builds its own controller so it can step the activity through pause, resume
        // and stop.
        startHost()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // enginesLeftRunning gets three steps: open the dictionary tab while paused, resume, then
        // pause and stop; the test needs it to return no engine.
        assertEquals(emptyList<TextToSpeech>(), enginesLeftRunning(
            { controller.pause(); activity.tab(R.id.dictionary) }, { controller.resume() }, { controller.pause().stop() }))
        // Back in the foreground, the most recently made engine must be the one that speaks the
        // definition, so a new engine has to be made after the stop.
        controller.start().resume()
        search("happy")
        tap(R.id.speakicon)
        assertEquals(text(R.id.definition_result), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }
}
