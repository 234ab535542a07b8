/*
 * Walks the PhraseBook tab of MainActivity: the category list in the source language, the from and
 * to spinners with their flags and swap button, and the phrase detail screen with its speak, copy
 * and share icons. Most expected text comes from asset(), which reads the same JSON files under
 * phrases_books, keyed by the language name the spinner displays, so the checks cover every
 * language and category. row() scrolls a RecyclerView to a position and settles before taking its
 * holder, so rows further down can be reached. Back from the detail screen returns to the category
 * list, and each loop relies on that to start its next round.
 */
package com.ixnevio.voicetranslator

import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnevio.voicetranslator.Utils.SharePreferencesSaveData
import com.ixnevio.voicetranslator.fragments.PhraseDetailFragment
import org.json.JSONObject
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
import com.ixnevio.voicetranslator.Utils.List as Languages

/** The PhraseBook tab: categories, then a category's phrases in the two chosen languages. */
@RunWith(RobolectricTestRunner::class)
class PhraseBookTest {
    /**
     * Assigned by openPhraseBook or by the engine test before any helper reads views.
     */
    private lateinit var activity: MainActivity

    private fun openPhraseBook() {
        startHost()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.tab(R.id.phrasebook)
        settle()
    }

    /** Leaves the app as a user would: the process lifecycle ends stopped (it outlives the test). */
    @After
    fun tearDown() = stopHost()

    /**
     * Opens phrases_books/<name>.json from the app's assets and parses the whole file as one
     * JSONObject; use closes the stream.
     */
    private fun asset(name: String) =
        activity.assets.open("phrases_books/$name.json").use { JSONObject(it.reader().readText()) }

    /**
     * Scrolls first and settles, because a row off screen has no view holder; !! fails the test if
     * position i still has none.
     */
    private fun row(rv: Int, i: Int): View {
        val r = activity.findViewById<RecyclerView>(rv)
        r.scrollToPosition(i)
        settle()
        return r.findViewHolderForAdapterPosition(i)!!.itemView
    }
    /**
     * Label of category i in the given language, taken from the categories array of
     * category_phrase.json, with the language string used as the JSON key.
     */
    private fun category(i: Int, language: String) =
        asset("category_phrase").getJSONArray("categories").getJSONObject(i).getString(language)
    private fun pair(row: View) = text(row, R.id.current_language) to text(row, R.id.translate_language)
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
    /**
     * Resource id that the image's drawable was created from, compared with R.drawable ids.
     */
    private fun flag(id: Int) = shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId
    /**
     * Flag resource of the phrasesList entry whose countriesNames equals the language; first
     * throws if no entry matches.
     */
    private fun flagOf(language: String) = Languages.phrasesList.first { it.countriesNames == language }.titleImages
    private fun select(spinner: Int, position: Int) {
        activity.findViewById<Spinner>(spinner).setSelection(position)
        settle()
    }
    /**
     * The spinner's selected item as text, the same string used as a JSON key above.
     */
    private fun selected(spinner: Int) = activity.findViewById<Spinner>(spinner).selectedItem.toString()
    /**
     * The phrase detail fragment while it is still attached, otherwise null.
     */
    private val detail get() = activity.supportFragmentManager.fragments.firstOrNull { it is PhraseDetailFragment }
    private fun tap(view: View) { view.performClick(); settle() }

    @Test
    fun phraseBookShowsCategoriesThenPhrasesInBothLanguagesToSpeakCopyAndShare() {
        openPhraseBook()
        // Saved before speaking: pitch 100 and speed 25 are expected as engine params 200 and 50.
        SharePreferencesSaveData(activity).apply { pitchVoice = 100; speedVice = 25 }
        val title = activity.findViewById<TextView>(R.id.title)
        assertEquals("PhraseBook", title.text)
        // The first category is labelled in whatever language spinnerFrom starts on.
        assertEquals(category(0, selected(R.id.spinnerFrom)), text(row(R.id.rv_phraseBook, 0), R.id.phraseText))
        // Position 4 of spinnerFrom is German: the labels switch, and the input flag becomes
        // Germany's.
        select(R.id.spinnerFrom, 4)
        assertEquals("Allgemein", text(row(R.id.rv_phraseBook, 0), R.id.phraseText))
        assertEquals(R.drawable.germany, flag(R.id.imgInput))
        // With position 3, French, as the target, the swap button puts French first and German
        // second, so the labels turn French and the two flags trade places.
        select(R.id.spinnerTo, 3)
        tap(activity.findViewById(R.id.swipeLanguages))
        assertEquals("Général", text(row(R.id.rv_phraseBook, 0), R.id.phraseText))
        assertEquals(R.drawable.france to R.drawable.germany, flag(R.id.imgInput) to flag(R.id.imgOutput))

        // Category row 1 opens its phrases; row 0 shows the phrase in the source language with its
        // translation beside it.
        tap(row(R.id.rv_phraseBook, 1))
        val row = row(R.id.rv, 0)
        assertEquals("Où est l'hôtel ?" to "Wo ist das Hotel?", pair(row))
        // The speak icon reads the translation, not the source phrase, through the engine held in
        // PhraseDetailFragment.tts.
        tap(row.findViewById(R.id.speakImg))
        val tts = ReflectionHelpers.getField<TextToSpeech>(PhraseDetailFragment.tts, "tts")
        assertEquals("Wo ist das Hotel?", shadowOf(tts).lastSpokenText)
        val params = ReflectionHelpers.getField<Bundle>(tts, "mParams")
        assertEquals(200 to 50, params.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH) to params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE))
        tap(row.findViewById(R.id.copyImg))
        assertEquals("Wo ist das Hotel?", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast())
        tap(row.findViewById(R.id.shareImg))
        // Here the chooser is read from the application's started activities rather than from the
        // activity's.
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals("Wo ist das Hotel?",
            chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))

        // Back closes the detail screen; the title returns and the categories are still in French,
        // so the swap outlives the detail screen.
        activity.onBackPressed()
        settle()
        assertNull(detail)
        assertEquals("PhraseBook", title.text)
        assertEquals("Général", text(row(R.id.rv_phraseBook, 0), R.id.phraseText))
    }

    /** Each language, by spinner position, names its categories, phrases and flag in both screens. */
    @Test
    fun everyLanguageNamesItsCategoriesPhrasesAndFlag() {
        openPhraseBook()
        // First phrase of general.json, keyed by language name; category 0 is expected to open it.
        val general = asset("general").getJSONArray("Data").getJSONObject(0)
        // Seven spinner positions; (p + 1) % 7 picks the next language as the target and wraps
        // around, so from and to always differ, e.g. p = 6 gives to = 0.
        for (p in 0 until 7) {
            select(R.id.spinnerFrom, p)
            select(R.id.spinnerTo, (p + 1) % 7)
            val from = selected(R.id.spinnerFrom)
            val to = selected(R.id.spinnerTo)
            assertEquals(category(0, from), text(row(R.id.rv_phraseBook, 0), R.id.phraseText))
            assertEquals(flagOf(from) to flagOf(to), flag(R.id.imgInput) to flag(R.id.imgOutput))
            // Opening category 0 must carry the same pair of languages and flags into the detail
            // screen's spinners and flag images.
            tap(row(R.id.rv_phraseBook, 0))
            val row = row(R.id.rv, 0)
            assertEquals(general.getString(from) to general.getString(to), pair(row))
            assertEquals(from to to, selected(R.id.spinnerFrom) to selected(R.id.spinnerTo))
            assertEquals(flagOf(from) to flagOf(to), flag(R.id.flagInput) to flag(R.id.flagOutput))
            // Back to the list, so the next round selects on the category screen again.
            activity.onBackPressed()
            settle()
        }
    }

    /** Each category row opens the phrase file of that category, every phrase in both languages. */
    @Test
    fun everyCategoryOpensItsOwnPhrases() {
        openPhraseBook()
        // A fixed pair: position 0 as the source and position 4, German, as the target.
        select(R.id.spinnerFrom, 0)
        select(R.id.spinnerTo, 4)
        val from = selected(R.id.spinnerFrom)
        val to = selected(R.id.spinnerTo)
        // One JSON file name per category row, in row order.
        val files = activity.resources.getStringArray(R.array.categories_phrases)
        for (i in files.indices) {
            val label = text(row(R.id.rv_phraseBook, i), R.id.phraseText)
            // The row label must map to its file name: lowercased, " and " turned into an
            // underscore, then spaces into underscores, so a label such as "Food and Drink Out"
            // would give food_drink_out.
            assertEquals(files[i], label.lowercase().replace(" and ", "_").replace(' ', '_'))
            tap(row(R.id.rv_phraseBook, i))
            val data = asset(files[i]).getJSONArray("Data")
            // Every shown row is collected by scrolling to it; the count comes from the adapter,
            // so missing or extra phrases break the list equality below.
            val shown = (0 until activity.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount).map { pair(row(R.id.rv, it)) }
            // Each object in the file's Data array gives the source and target strings under the
            // language names, in the same order as the rows.
            assertEquals((0 until data.length()).map { data.getJSONObject(it).let { o -> o.getString(from) to o.getString(to) } }, shown)
            activity.onBackPressed()
            settle()
        }
    }

    /** The phrase list gives its speech engine back on stop and speaks with a new one after. */
    @Test
    fun speechEngineIsShutDownOnStopAndRemadeOnResume() {
        // Uses its own controller so the activity can be paused, stopped and restarted.
        startHost()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        activity.tab(R.id.phrasebook)
        // enginesLeftRunning gets three steps: nothing, opening category 0, then pause and stop;
        // it must return no engine.
        assertEquals(emptyList<TextToSpeech>(), enginesLeftRunning(
            {}, { tap(row(R.id.rv_phraseBook, 0)) }, { controller.pause().stop() }))
        // After the restart the detail screen is still showing, and the most recently made engine
        // must speak that row's translation.
        controller.start().resume()
        val phrase = row(R.id.rv, 0)
        tap(phrase.findViewById(R.id.speakImg))
        assertEquals(text(phrase, R.id.translate_language), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }
}
