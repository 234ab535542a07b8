/*
 * Robolectric tests of the conversation screen, its history rows and the settings they depend on.
 * They drive MainActivity through taps, recognizer results and permission callbacks. They check
 * views, toasts, the clipboard, the speech engine and the rows stored through translateDeo. The
 * translations asserted have the form "[de] text", the target language code in brackets before the
 * source text. open builds a fresh MainActivity on each call, and stored rows carry over between
 * activities within a test.
 */
package com.ixnevio.voicetranslator

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixnevio.voicetranslator.database.AppDatabase
import com.ixnevio.voicetranslator.database.TranslationDao
import com.ixnevio.voicetranslator.fragments.IxneVioFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ConversationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use builds a new AppDatabase(app) and takes its DAO. The tests rely on
     * writes made through one being read back through the next and by the screen.
     */
    private val db get() = AppDatabase(app).translateDeo()

    @Before
    fun setUp() {
        startHost()
        // Granted here so each mic tap starts the recognizer at once. The permission test denies
        // it again first.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    /** Leaves the app as a user would: the process lifecycle ends stopped (it outlives the test). */
    @After
    fun tearDown() = stopHost()

    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.flag(id: Int) = findViewById<View>(android.R.id.content).flag(id)
    /**
     * createdFromResId gives the drawable resource an ImageView was loaded from, which lets flags
     * be compared with R.drawable ids.
     */
    private fun View.flag(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.rows() = findViewById<RecyclerView>(R.id.rv_speakRecyclerView)
    private fun Activity.row(pos: Int) = rows().row(pos)

    /** Row [pos] of a list, laid out first. */
    private fun RecyclerView.row(pos: Int): View {
        // A RecyclerView makes no view holders until it is measured and laid out. 1080 by 4000 px
        // leaves room for the rows used here, so findViewHolderForAdapterPosition does not return
        // null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Opens the picker with [button], searches [query] and picks the only row left. */
    private fun Activity.pick(button: Int, query: String, expected: String) {
        findViewById<View>(button).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val list = sheet.findViewById<RecyclerView>(R.id.rvLanguage)!!
        sheet.findViewById<SearchView>(R.id.searchLanguages)!!.setQuery(query, false)
        // The search filter may finish later, so the test idles until exactly one language is
        // left.
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        val item = list.row(0)
        assertEquals(expected, item.text(R.id.language_name))
        item.performClick()
        // Picking a row also closes the sheet.
        assertFalse(sheet.isShowing)
    }

    /** Taps [mic], checks the recognizer's language, answers [said] and waits for the new row. */
    private fun Activity.say(mic: Int, lang: String, said: String) {
        // Counted before the tap so the wait needs exactly one new row. An adapter not yet set
        // counts as 0.
        val before = rows().adapter?.itemCount ?: 0
        findViewById<View>(mic).performClick()
        val asked = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        assertEquals(lang, asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        shadowOf(this).receiveResult(asked, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(said, "other")))
        idleUntil { rows().adapter?.itemCount == before + 1 }
    }

    @Test
    fun pickLanguagesSpeakAndKeepHistory() {
        val a = open()
        // With no history, the empty-list image shows.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.emptyListImg).visibility)
        a.pick(R.id.inputBtn, "ger", "German")
        a.pick(R.id.outputBtn, "fre", "French")
        // Reopening the picker and pressing backPress closes it without a choice; the swap below
        // still finds German and French in place.
        a.findViewById<View>(R.id.inputBtn).performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).apply {
            findViewById<View>(R.id.backPress)!!.performClick()
            assertFalse(isShowing)
        }
        // The swap exchanges both names and both flags: input German and output French become
        // French and German.
        a.findViewById<View>(R.id.arrangeLanguages).performClick()
        assertEquals("French" to "German", a.text(R.id.inputTxt) to a.text(R.id.outputTxt))
        assertEquals(R.drawable.france to R.drawable.germany, a.flag(R.id.inputFlag) to a.flag(R.id.outputFlag))

        // After the swap the input mic listens in fr.
        a.say(R.id.inputSpeak, "fr", "bonjour")
        val row = a.row(0)
        assertEquals(listOf("bonjour", "[de] bonjour", "French", "German"),
            listOf(R.id.list_text_from, R.id.list_text_to, R.id.lang_from, R.id.lang_to).map { row.text(it) })
        assertEquals(R.drawable.france to R.drawable.germany, row.flag(R.id.flag_from) to row.flag(R.id.flag_to))
        assertEquals(View.GONE, a.findViewById<View>(R.id.emptyListImg).visibility)
        // Exactly one row is stored, holding the translation shown in the list.
        assertEquals("[de] bonjour", db.getAll()!!.single()!!.translate_to)

        // A later visit shows the same languages and history.
        val b = open()
        assertEquals("French" to "German", b.text(R.id.inputTxt) to b.text(R.id.outputTxt))
        assertEquals(R.drawable.france, b.flag(R.id.inputFlag))
        assertEquals("bonjour", b.row(0).text(R.id.list_text_from))
    }

    @Test
    fun eachMicTranslatesItsWayAndNewestComesFirst() {
        val a = open()
        // The output mic listens in German and translates into English, so its stored row has the
        // languages and flags reversed.
        a.say(R.id.inputSpeak, "en", "hello")
        a.say(R.id.outputSpeak, "de", "hallo")
        val newest = db.getAll()!!.first()!!
        // getAll returns the newest row first. Its id is copied from the stored row because the
        // database assigns it.
        assertEquals(TranslationDao(newest.id, "hallo", "[en] hallo", "German", "English", R.drawable.germany, R.drawable.united_states), newest)
        assertEquals(listOf("hallo", "hello"), (0..1).map { a.row(it).text(R.id.list_text_from) })
    }

    @Test
    fun rowSpeaksSharesCopiesAndDeletes() {
        // Both rows go in with id 0 and both are kept, so ids are assigned on insert. The row
        // inserted last is row 0, and this first one has an empty translation.
        db.insertAll(TranslationDao(0, "hello", "", "English", "German", R.drawable.united_states, R.drawable.germany))
        db.insertAll(TranslationDao(0, "good night", "[de] good night", "English", "German", R.drawable.united_states, R.drawable.germany))
        val a = open()
        // Settings saves the speech pitch and speed the rows speak with.
        a.tab(R.id.Settings)
        // 75 and 25 on the 0 to 100 scale.
        a.findViewById<SeekBar>(R.id.seekbar_pitch).progress = 75
        a.findViewById<SeekBar>(R.id.seekbar_speed).progress = 25
        a.tab(R.id.placeholder)

        a.row(0).findViewById<View>(R.id.speakIcon).performClick()
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        assertEquals("[de] good night", shadowOf(tts).lastSpokenText)
        // mParams is the engine's private bundle, read by reflection since it has no getter.
        val params = ReflectionHelpers.getField<android.os.Bundle>(tts, "mParams")
        // Pitch 75 / 50 = 1.5 and speed 25 / 50 = 0.5. The engine keeps them in hundredths, 150
        // and 50.
        assertEquals(150 to 50, params.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH) to params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE))

        a.row(0).findViewById<View>(R.id.shareIcon).performClick()
        // The share tap starts a chooser, and the send intent itself is inside it as EXTRA_INTENT.
        val shared = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("TranslateFrom : good night,\n\nTranslateTo : [de] good night", shared.getStringExtra(Intent.EXTRA_TEXT))

        a.row(0).findViewById<View>(R.id.copyIcon).performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        // Copying puts only the translation on the clipboard.
        assertEquals("[de] good night", clip.getItemAt(0).text)

        a.row(0).findViewById<View>(R.id.deleteIcon).performClick()
        // After the delete is awaited, the older row moves up to position 0.
        idleUntil { a.rows().adapter!!.itemCount == 1 }
        assertEquals(listOf("hello"), db.getAll()!!.map { it!!.translate_from })
        assertEquals("hello", a.row(0).text(R.id.list_text_from))
    }

    @Test
    fun answerIsSavedWholeAndAnUnreadableOneStaysCopyable() {
        val a = open()
        val f = a.supportFragmentManager.fragments.filterIsInstance<IxneVioFragment>().single()
        // The raw answer is a JSON array whose first element lists segments, each with the
        // translation first and the source second. The segments are joined in order into one
        // stored row.
        f.parseResult("""[[["Hallo. ","Hello. ",null,null,1],["Wie geht's?","How are you?",null,null,1]],null,"en"]""")
        assertEquals("Hello. How are you?" to "Hallo. Wie geht's?", db.getAll()!![0]!!.run { translate_from to translate_to })
        // An unreadable answer still stores a row, with no translation: copying it must not crash.
        f.parseResult("<html>429 Too Many Requests</html>")
        // Row 0 is now the newest row, the one from the unreadable answer.
        a.row(0).findViewById<View>(R.id.copyIcon).performClick()
        assertEquals("Translate field empty", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clearHistoryEmptiesTheList() {
        db.insertAll(TranslationDao(0, "hello", "[de] hello", "English", "German", R.drawable.united_states, R.drawable.germany))
        val a = open()
        // The preloaded row hides the empty image from the start.
        assertEquals(View.GONE, a.findViewById<View>(R.id.emptyListImg).visibility)
        a.tab(R.id.Settings)
        a.findViewById<View>(R.id.clearHistory).performClick()
        // The clear completes later, so the test waits for the table to empty.
        idleUntil { db.getAll()!!.isEmpty() }
        assertEquals(0, db.getAll()!!.size)
        a.tab(R.id.placeholder)
        // Back on the conversation tab, the empty image shows again.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.emptyListImg).visibility)
    }

    /** A mic that first asks for the permission listens, once granted, in its own side's language. */
    @Test
    fun micGrantedOnRequestListensInItsOwnLanguage() {
        // Denied before the screen opens, so the tap asks for the permission instead of starting
        // the recognizer.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val a = open()
        a.findViewById<View>(R.id.outputSpeak).performClick()
        val request = shadowOf(a).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The grant is delivered by hand with the request's own code, as the system would deliver
        // it after the user allows.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The output mic listens in German, as in the test where each mic translates its way.
        assertEquals("de", shadowOf(a).nextStartedActivityForResult.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
    }

    /** Leaving the screen while a recognized sentence waits to be sent asks to try again instead of crashing. */
    @Test
    fun leavingBeforeTheRequestIsSentAsksToTryAgain() {
        val a = open()
        a.findViewById<View>(R.id.inputSpeak).performClick()
        val asked = shadowOf(a).nextStartedActivityForResult.intent
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("hello")))
        // Reset so the wait below sees only a toast made after leaving.
        ShadowToast.reset()
        // Switching tabs leaves the screen before the waiting request is sent.
        a.tab(R.id.Settings)
        idleUntil(3000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("please try again", ShadowToast.getTextOfLatestToast())
    }

    /** The screen gives its speech engine back on stop and speaks with a new one after. */
    @Test
    fun speechEngineIsShutDownOnStopAndRemadeOnResume() {
        db.insertAll(TranslationDao(0, "hello", "[de] hello", "English", "German", R.drawable.united_states, R.drawable.germany))
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The expected empty list is compared with what enginesLeftRunning returns after three
        // lifecycle steps: create with start, then resume, then pause with stop.
        assertEquals(emptyList<TextToSpeech>(), enginesLeftRunning(
            { controller.create().start() }, { controller.resume() }, { controller.pause().stop() }))
        // Starting and resuming again must make a new engine, and the speak tap below uses it.
        val a = controller.start().resume().get()
        a.row(0).findViewById<View>(R.id.speakIcon).performClick()
        assertEquals("[de] hello", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }
}
