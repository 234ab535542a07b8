/*
 * Hosts one fragment container whose screen is chosen from a bottom navigation bar, and keeps a
 * title and two header buttons (premium icon and clear-history) in step with the chosen tab.
 * onCreate builds the binding and database, and loads an interstitial ad for users who have not
 * purchased. It adds the conversation screen only on a fresh start, then wires the listeners.
 * Every tab switch stops the phrase detail screen's shared text-to-speech, replaces the container
 * and logs an analytics event. Back either pops the fragment back stack or opens an exit sheet
 * that offers rating the app, and the title survives recreation through the saved state.
 */
package com.ixnevio.voicetranslator

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixnevio.voicetranslator.Utils.DoubleClickPrevent
import com.ixnevio.voicetranslator.ads.Ads
import com.ixnevio.voicetranslator.database.AppDatabase
import com.ixnevio.voicetranslator.databinding.ActivityMainBinding
import com.ixnevio.voicetranslator.fragments.DictionaryFragment
import com.ixnevio.voicetranslator.fragments.PhraseBooksFragment
import com.ixnevio.voicetranslator.fragments.PhraseDetailFragment
import com.ixnevio.voicetranslator.fragments.SettingsFragment
import com.ixnevio.voicetranslator.fragments.IxneVioFragment
import com.ixnevio.voicetranslator.fragments.TranslationTextFragment
import com.ixnevio.voicetranslator.subsription.Constants
import com.ixnevio.voicetranslator.view.PremiumActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class MainActivity : AppCompatActivity() {

    /**
     * Set in onCreate; every later !! access assumes onCreate has already run.
     */
    private var binding: ActivityMainBinding? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * A scratch holder for analytics parameters, replaced with a fresh Bundle by each handler just
     * before it logs.
     */
    private var bundle: Bundle? = null
    /**
     * Created in onCreate and used by the clear-history handler to delete the stored translations.
     */
    var database: AppDatabase? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {

        // Light mode is forced before super.onCreate, so the activity is created with the light
        // theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        Log.i("TAG", "onSaveInstanceState")

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        Log.e("TAG", "onCreate")

        // A new AppDatabase instance is made each time the activity is created, including after a
        // configuration change.
        database = AppDatabase(this)

        // Ads are loaded only when no purchase is recorded; getInstance returns a nullable value,
        // and !! throws if it is null.
        if (!Constants.isAlreadyPurchased(this)) {
            Ads.getInstance(this)!!.loadInterstitialAds(this)
        }

        checkPremiumIcon()

        // After recreation the fragment manager restores the previous fragment itself, so adding
        // another here would stack a second copy over it.
        if (savedInstanceState == null) {
            showFirstFragment(IxneVioFragment())
        }
        clickListener()


    }


    private fun checkPremiumIcon() {
        if (!Constants.isAlreadyPurchased(this)) {
            binding!!.premiumImage.visibility = View.VISIBLE
        } else {
            binding!!.premiumImage.visibility = View.GONE
        }

    }

    /**
     * Uses add because the container is empty at start; nothing goes on the back stack, so back
     * from this screen opens the exit sheet.
     */
    private fun showFirstFragment(fragment: IxneVioFragment) {

        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(binding!!.fragmentLayoutContainer.id, fragment)
        transaction.commit()
    }

    @SuppressLint("SetTextI18n", "ResourceType")
    private fun clickListener() {


        // The toast and the analytics event run immediately, because launch returns at once
        // without waiting for deleteAll to finish.
        binding!!.clearHistory.setOnClickListener {
            DoubleClickPrevent.doubleClick(it)
            // The outer coroutine runs on Main and suspends on await, while GlobalScope.async with
            // no dispatcher runs the delete on Dispatchers.Default.
            CoroutineScope(Dispatchers.Main).launch {
                // Delete the history off the main thread and wait for it
                GlobalScope.async {
                    database!!.translateDeo().deleteAll()
                }.await()

            }
            Toast.makeText(this, "Clear All History", Toast.LENGTH_SHORT).show()

            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "MainActivity Screen")
            firebaseAnalytics!!.logEvent("clear_history", bundle)


        }

        // Premium visibility is decided only by checkPremiumIcon in onCreate and by tab changes,
        // so a purchase made in PremiumActivity shows here on a later check.
        binding!!.premiumImage.setOnClickListener {

            startActivity(Intent(this, PremiumActivity::class.java))

            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "MainActivity Screen")
            firebaseAnalytics!!.logEvent("premium_button", bundle)

        }



        // The tab is selected before the listener is attached, so this selection fires no callback
        // and onCreate's add stays the only fragment.
        binding!!.bottomNavigationView.selectedItemId = R.id.placeholder
        binding!!.bottomNavigationView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.Settings -> {

                    // The phrase detail screen's text-to-speech is shared through a static field,
                    // so it is stopped here or it would keep speaking over the new screen.
                    if (PhraseDetailFragment.tts != null && PhraseDetailFragment.tts!!.isSpeaking) {
                        PhraseDetailFragment.tts!!.stop()
                    }

                    val transaction =
                        supportFragmentManager.beginTransaction()
                    transaction.replace(
                        binding!!.fragmentLayoutContainer.id,
                        SettingsFragment()
                    )
                    transaction.commit()

                    // Settings is the only tab that hides the premium icon and shows
                    // clear-history; all the other tabs reverse both, and onRestoreInstanceState
                    // repeats this rule.
                    binding!!.title.text = "Settings"
                    binding!!.premiumImage.visibility = View.GONE
                    binding!!.clearHistory.visibility = View.VISIBLE

                    bundle = Bundle()
                    bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "MainActivity Screen")
                    firebaseAnalytics!!.logEvent("settings_button", bundle)

                }


                R.id.dictionary -> {

                    if (PhraseDetailFragment.tts != null && PhraseDetailFragment.tts!!.isSpeaking) {
                        PhraseDetailFragment.tts!!.stop()
                    }

                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(
                        binding!!.fragmentLayoutContainer.id,
                        DictionaryFragment()
                    )
                    transaction.commit()

                    binding!!.title.text = "Dictionary"
                    binding!!.premiumImage.visibility = View.VISIBLE
                    binding!!.clearHistory.visibility = View.GONE

                    bundle = Bundle()
                    bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "MainActivity Screen")
                    firebaseAnalytics!!.logEvent("dictionary_button", bundle)

                }


                R.id.phrasebook -> {
                    if (PhraseDetailFragment.tts != null && PhraseDetailFragment.tts!!.isSpeaking) {
                        PhraseDetailFragment.tts!!.stop()
                    }


                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(
                        binding!!.fragmentLayoutContainer.id,
                        PhraseBooksFragment()
                    )
                    transaction.commit()

                    binding!!.title.text = "PhraseBook"
                    binding!!.premiumImage.visibility = View.VISIBLE
                    binding!!.clearHistory.visibility = View.GONE

                    bundle = Bundle()
                    bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "MainActivity Screen")
                    firebaseAnalytics!!.logEvent("phrasebook_button", bundle)

                }


                R.id.placeholder -> {

                    if (PhraseDetailFragment.tts != null && PhraseDetailFragment.tts!!.isSpeaking) {
                        PhraseDetailFragment.tts!!.stop()
                    }

                    // Reselecting this tab always creates a fresh IxneVioFragment instead of
                    // reusing the one already shown.
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(
                        binding!!.fragmentLayoutContainer.id,
                        IxneVioFragment()
                    )
                    transaction.commit()

                    binding!!.title.text = "Conversation"
                    binding!!.premiumImage.visibility = View.VISIBLE
                    binding!!.clearHistory.visibility = View.GONE

                    bundle = Bundle()
                    bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "MainActivity Screen")
                    firebaseAnalytics!!.logEvent("speak_button", bundle)
                }


                R.id.translation -> {

                    if (PhraseDetailFragment.tts != null && PhraseDetailFragment.tts!!.isSpeaking) {
                        PhraseDetailFragment.tts!!.stop()
                    }

                    val transaction =
                        supportFragmentManager.beginTransaction()
                    transaction.replace(
                        binding!!.fragmentLayoutContainer.id,
                        TranslationTextFragment()
                    )
                    transaction.commit()

                    binding!!.title.text = "Translation"
                    binding!!.premiumImage.visibility = View.VISIBLE
                    binding!!.clearHistory.visibility = View.GONE

                    bundle = Bundle()
                    bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "MainActivity Screen")
                    firebaseAnalytics!!.logEvent("translation_button", bundle)
                }
            }
            // Returning true marks the tapped item as selected for every branch.
            true
        }

    }

    @SuppressLint("SetTextI18n")
    private fun exitDialog() {
        // A new sheet is built on each back press that reaches the exit path, and it replaces the
        // reference held in bottomSheetDialog.
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog!!.setContentView(R.layout.exit_dialog)
        bottomSheetDialog?.setCanceledOnTouchOutside(true)
        bottomSheetDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // exit_dialog must contain these two ids, or the !! throws when the sheet opens.
        val largeNativeAds = bottomSheetDialog!!.findViewById<FrameLayout>(R.id.largeNativeAds)!!
        val shimmerNative = bottomSheetDialog!!.findViewById<ShimmerFrameLayout>(R.id.shimmeref)!!

        if (!Constants.isAlreadyPurchased(this)) {
            Ads.getInstance(this)!!.loadNativeAds(this, this, largeNativeAds, shimmerNative)
        }

        bottomSheetDialog!!.findViewById<TextView>(R.id.exit)?.setOnClickListener {
            // finishAffinity closes this activity and the activities below it in the same task;
            // finish and dismiss then close this activity and the sheet.
            finishAffinity()
            finish()
            bottomSheetDialog!!.dismiss()
        }

        bottomSheetDialog!!.findViewById<TextView>(R.id.rateIt)?.setOnClickListener {
            rateIt()
            bottomSheetDialog!!.dismiss()

            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "MainActivity Screen")
            firebaseAnalytics!!.logEvent("ratus_button_onBackDialog", bundle)
        }

        bottomSheetDialog?.show()

    }


    /**
     * Tries the market: scheme first, and falls back to the web store page if no app handles it;
     * the fallback startActivity is outside the try.
     */
    private fun rateIt() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }


    override fun onBackPressed() {
        // Dictionary speech uses its own static engine, separate from the phrase detail one
        // stopped on tab switches.
        if (DictionaryFragment.ttsDic != null && DictionaryFragment.ttsDic!!.isSpeaking) {
            DictionaryFragment.ttsDic!!.stop()
        }

        // This activity never adds a back stack entry itself, so any entry comes from the
        // fragments; the title is reset to PhraseBook whatever entry is popped.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            binding!!.title.text = "PhraseBook"
        } else {
            exitDialog()
        }

    }

    /**
     * The title is changed in code on each tab switch, so it is saved here to be written back on
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val savedText = binding!!.title.text

        outState.putCharSequence("savedText", savedText)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Null if the key is missing, which leaves the title empty.
        val savedText: CharSequence? = savedInstanceState.getCharSequence("savedText")
        binding!!.title.text = savedText
        // The bottom bar restores its selected tab; Settings alone swaps these two buttons.
        if (binding!!.bottomNavigationView.selectedItemId == R.id.Settings) {
            binding!!.premiumImage.visibility = View.GONE
            binding!!.clearHistory.visibility = View.VISIBLE
        }
    }


}
