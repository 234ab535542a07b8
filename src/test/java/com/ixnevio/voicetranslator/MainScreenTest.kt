/*
 * Checks MainActivity's shell and ListActivity's language picker under Robolectric: the bottom
 * navigation with its titles and header icons, recreation, back handling with its rate and exit
 * sheets, and the search that filters languages. setUp calls startHost before each test and
 * tearDown calls stopHost after it, so every test builds its activity in between. Small extension
 * helpers read the fragment in fragment_layout_container, the title text and view visibility.
 * laidOut gives a RecyclerView a fixed size so its rows exist to be clicked. The main looper is
 * idled after each navigation or click so fragment transactions and dialogs have run before the
 * asserts.
 */
package com.ixnevio.voicetranslator

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixnevio.voicetranslator.Utils.SharePreferencesSaveData
import com.ixnevio.voicetranslator.adapter.LanguageListAdapter
import com.ixnevio.voicetranslator.fragments.DictionaryFragment
import com.ixnevio.voicetranslator.fragments.IxneVioFragment
import com.ixnevio.voicetranslator.fragments.PhraseBooksFragment
import com.ixnevio.voicetranslator.fragments.PhraseDetailFragment
import com.ixnevio.voicetranslator.fragments.SettingsFragment
import com.ixnevio.voicetranslator.fragments.TranslationTextFragment
import com.ixnevio.voicetranslator.view.ListActivity
import com.ixnevio.voicetranslator.view.PremiumActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun setUp() = startHost()

    /** Leaves the app as a user would: the process lifecycle ends stopped (it outlives the test). */
    @After
    fun tearDown() = stopHost()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * The non-null assertion fails the test if the container holds no fragment.
     */
    private fun MainActivity.shown(): Fragment = supportFragmentManager.findFragmentById(R.id.fragment_layout_container)!!
    private fun MainActivity.title() = findViewById<TextView>(R.id.title).text.toString()
    private fun MainActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * RecyclerView binds no rows until it is measured and laid out; an exact 1080 by 2000 pass
     * gives it rows, so findViewHolderForAdapterPosition can return a holder instead of null.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
    }

    @Test
    fun bottomNavigationOpensEachTabWithItsTitle() {
        // The controller is kept so the same activity can be recreated later in this test.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = controller.get()
        // A new activity opens on the Conversation screen.
        assertTrue(a.shown() is IxneVioFragment)
        assertEquals("Conversation", a.title())
        val nav = a.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Each entry pairs a nav item with the title and fragment class it must show; the last
        // entry returns to the start screen.
        listOf(
            Triple(R.id.translation, "Translation", TranslationTextFragment::class.java),
            Triple(R.id.phrasebook, "PhraseBook", PhraseBooksFragment::class.java),
            Triple(R.id.dictionary, "Dictionary", DictionaryFragment::class.java),
            Triple(R.id.Settings, "Settings", SettingsFragment::class.java),
            Triple(R.id.placeholder, "Conversation", IxneVioFragment::class.java),
        ).forEach { (item, title, screen) ->
            nav.selectedItemId = item
            idle()
            assertEquals(title, a.title())
            assertEquals(screen, a.shown().javaClass)
            // The title is passed as the assert message so a failure names the tab; the premium
            // icon shows on every tab except Settings, and the clear-history icon shows only on
            // Settings.
            assertEquals(title, title != "Settings", a.visible(R.id.premium_image))
            assertEquals(title, title == "Settings", a.visible(R.id.clearHistory))
        }
        a.findViewById<View>(R.id.premium_image).performClick()
        // The premium icon starts PremiumActivity by explicit component.
        assertEquals(PremiumActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        nav.selectedItemId = R.id.dictionary
        idle()
        // recreate rebuilds the activity as a configuration change would; the Dictionary tab must
        // survive, and the manager must hold exactly one fragment, so the restore adds no second
        // copy.
        val rotated = controller.recreate().get()
        assertEquals("Dictionary", rotated.title())
        assertEquals(listOf(DictionaryFragment::class.java), rotated.supportFragmentManager.fragments.map { it.javaClass })
    }

    @Test
    fun backClosesPhraseListThenAsksBeforeExit() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.tab(R.id.phrasebook)
        idle()
        // The phrase list is laid out first so that row 0 has a holder to click; the click opens
        // the phrase detail.
        a.findViewById<RecyclerView>(R.id.rv_phraseBook).laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertTrue(a.supportFragmentManager.fragments.any { it is PhraseDetailFragment })
        // The first back only pops the detail screen: the PhraseBook title returns and the
        // activity keeps running.
        a.onBackPressed()
        idle()
        assertFalse(a.supportFragmentManager.fragments.any { it is PhraseDetailFragment })
        assertEquals("PhraseBook", a.title())
        assertFalse(a.isFinishing)

        // The next back shows a bottom sheet asking for a rating; its rateIt button opens the
        // store page for this package through a market: URI.
        a.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.rateIt)!!.performClick()
        val store = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "market://details?id=${a.packageName}", store.action to store.dataString)
        // After rating, the sheet is closed and the activity is still not finishing.
        assertFalse(dialog.isShowing || a.isFinishing)

        // Back once more now gives the Exit sheet, and its Exit button finishes the activity.
        a.onBackPressed()
        val exit = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals("Exit", exit.findViewById<TextView>(R.id.exit)!!.text.toString())
        exit.findViewById<View>(R.id.exit)!!.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun languageListScreenSetsTheFromLanguage() {
        // ListActivity is built on its own, without MainActivity.
        val a = Robolectric.buildActivity(ListActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rvLanguage)
        // The unfiltered count is kept to detect when the filter result has been published.
        val all = list.adapter!!.itemCount
        a.findViewById<SearchView>(R.id.searchLanguages).setQuery("fre", false)
        // Filtering may publish later, so the test waits until the count drops below the full list
        // before checking that exactly one row is left.
        idleUntil { list.adapter!!.itemCount < all }
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("French", row.findViewById<TextView>(R.id.language_name).text.toString())
        // Clicking the French row stores it as the source language and updates the IxneVioFragment
        // that ListActivity hosts in framlayout.
        row.performClick()
        idle()

        // Read back through a new SharePreferencesSaveData on the application context: the source
        // language's name, code and flag resource.
        val saved = SharePreferencesSaveData(RuntimeEnvironment.getApplication())
        assertEquals(listOf("French", "fr", R.drawable.france), listOf(saved.myStringfrom, saved.myStringCodefrom, saved.flagfrom))
        val screen = a.supportFragmentManager.findFragmentById(R.id.framlayout) as IxneVioFragment
        assertEquals("French", screen.requireView().findViewById<TextView>(R.id.inputTxt).text.toString())
        // createdFromResId shows which drawable resource the flag image was set from.
        assertEquals(R.drawable.france, shadowOf(screen.requireView().findViewById<ImageView>(R.id.inputFlag).drawable).createdFromResId)
    }

    /**
     * On a device a search filters on its own thread and publishes on the main one; Robolectric runs both
     * at once, so the filtering step is called alone here: it must leave the rows shown as they are.
     */
    @Test
    fun languageSearchChangesTheShownRowsOnlyWhenPublished() {
        val a = Robolectric.buildActivity(ListActivity::class.java).setup().get()
        val adapter = a.findViewById<RecyclerView>(R.id.rvLanguage).adapter as LanguageListAdapter
        val all = adapter.itemCount
        // performFiltering is protected in android.widget.Filter, so it is called by reflection
        // with a CharSequence parameter; afterwards the shown count must still be the full list.
        ReflectionHelpers.callInstanceMethod<Any>(adapter.filter, "performFiltering", ClassParameter.from(CharSequence::class.java, "fre"))
        assertEquals(all, adapter.itemCount)
        // filter() runs both filtering and publishing, after which only one row is left.
        adapter.filter.filter("fre")
        assertEquals(1, adapter.itemCount)
    }
}
