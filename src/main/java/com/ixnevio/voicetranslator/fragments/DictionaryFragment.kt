/*
 * Implements a dictionary screen: the user types or dictates a word, the first word is sent
 * through a Retrofit DictionaryInterface call, and the first definition, example and synonyms of
 * the first returned entry fill the result views, which can then be spoken, copied, shared or
 * cleared. Every view goes through a binding inflated in onCreateView, and onViewCreated builds
 * the analytics, preferences, speech engine and loading dialog before it wires the listeners,
 * which use them with !!. Microphone input chains two activity-result launchers: a permission
 * request, then the speech recognizer. Each button logs a Firebase Analytics event, and a counter
 * shared by search and speech results shows an interstitial on alternate calls unless a purchase
 * is recorded.
 */
package com.ixnevio.voicetranslator.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.annotation.RequiresApi
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixnevio.voicetranslator.Dictionary.RetrofitResponse
import com.ixnevio.voicetranslator.Utils.DoubleClickPrevent
import com.ixnevio.voicetranslator.Utils.ProgressD
import com.ixnevio.voicetranslator.Utils.SharePreferencesSaveData
import com.ixnevio.voicetranslator.Utils.TextToSpeechText
import com.ixnevio.voicetranslator.ads.Ads
import com.ixnevio.voicetranslator.databinding.FragmentDictionaryBinding
import com.ixnevio.voicetranslator.subsription.Constants
import com.voice.translatorapp.Dictionary.DictionaryInterface
import com.voice.translatorapp.Models.DictionaryModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * Bundle keys of the fragment's arguments.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DictionaryFragment : Fragment() {

    /**
     * Set in onCreateView and never cleared; every access uses !!, so the view must already be
     * inflated when any listener or callback runs.
     */
    private var binding: FragmentDictionaryBinding? = null
    /**
     * Read once in onCreate from the arguments Bundle; if the fragment was created without
     * arguments, both stay null.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Captured in onAttach; later code assumes the fragment is attached, and the ad and
     * interstitial calls cast it to Activity, which throws if the host context is not an Activity.
     */
    private var mContext: Context? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var sharedPreferences: SharePreferencesSaveData? = null
    /**
     * Replaced with a fresh Bundle on every click, so an event never carries parameters left over
     * from a previous one.
     */
    private var bundle: Bundle? = null
    /**
     * Built in onViewCreated, shown just before a lookup is enqueued and dismissed on each of the
     * three callback paths (body, no body, failure).
     */
    var dialog: Dialog? = null
    private var countAds = 1
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDictionaryBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    @SuppressLint("StaticFieldLeak")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These must be set before clickListener runs, because every listener dereferences them
        // with !!.
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        sharedPreferences = SharePreferencesSaveData(mContext!!)


        // onResume keeps this engine; it builds a new one only after onStop has dropped it.
        ttsDic = TextToSpeechText(
            mContext, Locale.getDefault()
        )

        dialog = ProgressD.setProgressDialog(mContext!!, "Loading..")

        // Loads the large native ad into largeNativeAds with its shimmer placeholder;
        // searchCurrentTextResult later hides this card and shows the small one.
        nativeAdsLoad()
        clickListener()
    }

    private fun nativeAdsLoad() {
        // Purchased users get no ad request at all; the same check guards the small native ad and
        // the interstitial.
        if (!Constants.isAlreadyPurchased(mContext!!)) {
            Ads.getInstance(mContext!!)!!.loadNativeAds(
                mContext!! as Activity, mContext!!,
                binding!!.largeNativeAds,
                binding!!.shimmerLarge.shimmeref
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun clickListener() {

        binding!!.clearText.setOnClickListener {
            binding!!.typeSearchText.setText("")
        }

        binding!!.typeSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any change, including setText from the speech result or the delete button, stops
            // speech and clears and hides the previous result, so shown results always belong to
            // the last searched text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ttsDic?.stop()
                binding!!.definitionResult.text = ""
                binding!!.exampleResult.text = ""
                binding!!.synonymsResult.text = ""
                binding!!.resultLayout.visibility = View.GONE

                // A leading space wipes the whole field, e.g. " cat" becomes "". That setText
                // re-enters this watcher once; the empty text does not start with a space, so it
                // stops there.
                if (binding!!.typeSearchText.text.toString().startsWith(" ")) {
                    binding!!.typeSearchText.setText("")
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding!!.speakText.setOnClickListener { view ->
            ttsDic!!.stop()
            // With RECORD_AUDIO already granted the recognizer opens at once; otherwise the
            // permission launcher asks first and its callback opens the recognizer on grant.
            if (checkMicPermission()) {
                speechInput()
            } else {
                requestMicPermission()
            }


            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "dictionary Screen")
            firebaseAnalytics!!.logEvent("speakText_button", bundle)
        }

        binding!!.searchText.setOnClickListener { view ->

            ttsDic!!.stop()
            DoubleClickPrevent.doubleClick(view)
            searchCurrentTextResult()

            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "dictionary Screen")
            firebaseAnalytics!!.logEvent("searchText_button", bundle)
        }

        binding!!.shareicon.setOnClickListener { view ->
            DoubleClickPrevent.doubleClick(view)
            // Share, copy and speak all treat an empty definition as "nothing found yet". The
            // analytics event below is logged whether or not the action ran.
            if (binding!!.definitionResult.text.isEmpty()) {
                Toast.makeText(mContext, "Field Empty", Toast.LENGTH_SHORT).show()
            } else {
                ttsDic?.stop()
                val sharedWord: String =
                    binding!!.definitionResult.text.toString()
                val sharedMeaning = binding!!.exampleResult.text.toString()
                val sharedOrigin = binding!!.synonymsResult.text.toString()
                val sharedIntent = Intent()
                sharedIntent.action = Intent.ACTION_SEND
                sharedIntent.type = "text/plain"
                // The shared text has three labelled lines; the line labelled Origin is filled
                // from synonymsResult.
                sharedIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    """

Definition : $sharedWord,

Example : $sharedMeaning

Origin : $sharedOrigin"""
                )
                startActivity(Intent.createChooser(sharedIntent, "Share with:"))
            }

            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "dictionary Screen")
            firebaseAnalytics!!.logEvent("share_button", bundle)
        }

        binding!!.copyicon.setOnClickListener { view ->
            DoubleClickPrevent.doubleClick(view)
            if (binding!!.definitionResult.text.isEmpty()) {
                Toast.makeText(mContext, "Field Empty", Toast.LENGTH_SHORT).show()
            } else {
                ttsDic?.stop()
                // Only the definition is copied; the example and synonyms are not included.
                copyText(binding!!.definitionResult.text)
            }

            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "dictionary Screen")
            firebaseAnalytics!!.logEvent("copy_button", bundle)
        }

        binding!!.deleteicon.setOnClickListener { view ->
            DoubleClickPrevent.doubleClick(view)
            // Unlike the other icons, delete checks the input field, so it also works when text
            // was typed but not yet searched.
            if (binding!!.typeSearchText.text.isEmpty()) {
                Toast.makeText(mContext, "Field Empty", Toast.LENGTH_SHORT).show()
            } else {
                ttsDic?.stop()
                binding!!.definitionResult.text = ""
                binding!!.exampleResult.text = ""
                binding!!.synonymsResult.text = ""
                binding!!.typeSearchText.setText("")
                binding!!.resultLayout.visibility = View.GONE
            }

            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "dictionary Screen")
            firebaseAnalytics!!.logEvent("delete_button", bundle)
        }

        binding!!.speakicon.setOnClickListener { view ->
            DoubleClickPrevent.doubleClick(view)
            if (binding!!.definitionResult.text.isEmpty()) {
                Toast.makeText(mContext, "Field Empty", Toast.LENGTH_SHORT).show()
            } else {
                // Stored values are scaled by 1/50, e.g. 50 gives 1.0 and 100 gives 2.0; anything
                // below 0.1 (a stored 0 to 4) falls back to 1.1.
                var pitchVoice: Float = sharedPreferences!!.pitchVoice / 50f
                var speedVoice: Float = sharedPreferences!!.speedVice / 50f
                if (pitchVoice < 0.1)
                    pitchVoice = 1.1f
                if (speedVoice < 0.1)
                    speedVoice = 1.1f

                ttsDic?.pitchVoice(pitchVoice)
                ttsDic!!.speedTTSVoice(speedVoice)
                ttsDic?.speak(binding!!.definitionResult.text.toString())
            }

            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "dictionary Screen")
            firebaseAnalytics!!.logEvent("speakIcon_button", bundle)
        }
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip, then confirms with a toast.
     */
    private fun copyText(definitionResult: CharSequence?) {

        val clipboard = mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Your text is copy", definitionResult)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(mContext, "text copy", Toast.LENGTH_SHORT).show()
    }

    /**
     * Validates the input, hides the keyboard, then performs an asynchronous lookup of the first
     * word; the response callback fills the result views and swaps the ad cards.
     */
    private fun searchCurrentTextResult() {
        if (binding!!.typeSearchText.text.isEmpty()) {
            Toast.makeText(mContext, "Enter Text", Toast.LENGTH_SHORT).show()
        } else {
            //hidden keyboard
            hiddenKeyBoard()

            // only the first word of the input is looked up
            val singleWord: String =
                binding!!.typeSearchText.text.split("\n", " ", ".").first().toString()

            // Shown before enqueue and dismissed in onResponse or onFailure, so it covers the
            // whole network round trip.
            dialog!!.show()
            // A new service proxy is created from the shared Retrofit instance on each search.
            val dictionaryInterface = RetrofitResponse.retrofitInstance
                .create(DictionaryInterface::class.java)

            val data: Call<DictionaryModel> = dictionaryInterface.getSearchData(singleWord)

            // Retrofit runs the call off the main thread and, on Android, delivers onResponse and
            // onFailure on the main thread, so the views can be updated directly.
            data.enqueue(object : Callback<DictionaryModel> {

                @SuppressLint("SetTextI18n")
                @RequiresApi(Build.VERSION_CODES.KITKAT)
                override fun onResponse(
                    call: Call<DictionaryModel>,
                    response: Response<DictionaryModel>,
                ) {
                    Log.d("URL", "getPlaylist: "+response.body() )
                    // Retrofit gives a null body for non-2xx responses, so an unknown word or
                    // server error takes the "Not found" branch.
                    if (response.body() != null) {

                        // The interstitial counter advances on each successful lookup, before the
                        // results are shown.
                        showInterstitialAds()

                        val model = response.body()
                        dialog!!.dismiss()
                        // Only index 0 is used at each level: the first entry, its first meaning,
                        // its first definition.
                        binding!!.searchTextResult.text = model?.get(0)?.word
                        binding!!.definitionResult.text =
                            model?.get(0)?.meanings?.get(0)?.definitionSts?.get(0)?.definition
                                .toString()
                        binding!!.exampleResult.text =
                            model?.get(0)?.meanings?.get(0)?.definitionSts?.get(0)?.example
                                .toString()
                        binding!!.synonymsResult.text =
                            model?.get(0)?.meanings?.get(0)?.definitionSts?.get(0)?.synonyms
                                .toString()
                        // toString() on a null example yields the string "null", which is swapped
                        // for "Not Found"; a real example is kept.
                        if (model?.get(0)?.meanings?.get(0)?.definitionSts?.get(0)?.example.toString() == "null") {
                            binding!!.exampleResult.text = "Not Found"
                        }
                        // An empty synonyms list prints as "[]" and is replaced the same way; a
                        // non-empty list stays in its bracketed list form, e.g. "[run, dash]".
                        if (model?.get(0)?.meanings?.get(0)?.definitionSts?.get(0)?.synonyms.toString() == "[]") {
                            binding!!.synonymsResult.text = "Not Found"
                        }
                        Log.d("TAG", "onResponse: " + model!![0].origin)


                        // Results become visible, and the large ad card gives way to the small
                        // one, which is loaded next.
                        binding!!.resultLayout.visibility = View.VISIBLE
                        binding!!.largeCardView.visibility = View.GONE
                        binding!!.smallCardView.visibility = View.VISIBLE
                        loadSmallNativeAd()



                    } else {
                        // The dialog is dismissed on this path too, otherwise it would stay up
                        // after a failed lookup.
                        dialog!!.dismiss()
                        Toast.makeText(mContext, "Not found", Toast.LENGTH_SHORT).show()
                    }

                }

                // Covers network and parsing errors; the exception's localized message is shown to
                // the user as is.
                override fun onFailure(call: Call<DictionaryModel>, t: Throwable) {
                    dialog!!.dismiss()
                    Toast.makeText(mContext, t.localizedMessage, Toast.LENGTH_SHORT).show()
                    Log.e("TAG", "onFailure: " + t.message)
                }

            })

        }
    }

    /**
     * Fills smallAdLayout with its shimmer placeholder, skipped when a purchase is recorded.
     */
    private fun loadSmallNativeAd() {
        if (!Constants.isAlreadyPurchased(mContext!!)) {
            Ads.getInstance(mContext!!)!!.loadSmallNativeAds(
                mContext!! as Activity, mContext!!,
                binding!!.smallAdLayout,
                binding!!.smallShimmerEffect.smallShimmer
            )

        }
    }

    /**
     * Opens the system speech recognizer through speakLunchResult; the recognized text arrives in
     * that launcher's callback, not here.
     */
    private fun speechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // Recognition language is fixed to English regardless of the device locale, while the
        // speech engine uses Locale.getDefault().
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now!")

        try {
            // If no installed app handles ACTION_RECOGNIZE_SPEECH, launch throws
            // ActivityNotFoundException, caught below.
            speakLunchResult.launch(intent)

        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(mContext, "Your device does not support STT.", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Hides the soft keyboard only when some view in the host activity has focus; with nothing
     * focused it does nothing.
     */
    private fun hiddenKeyBoard() {
        val inputMethodManager =
            mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusedView = requireActivity().currentFocus
        if (currentFocusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
    }


    /**
     * Created as a property initializer so registration happens during construction, since
     * AndroidX requires launchers to be registered before the fragment is created.
     */
    private val speakLunchResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    val results = data.getStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS
                    )

                    Log.d("TAG", "result: "+results)

                    // Only the first candidate is used; a cancelled or empty result leaves the
                    // field untouched.
                    if (!results.isNullOrEmpty()) {
                        val speechText = results[0]
                        binding!!.typeSearchText.setText(speechText)
                        // Moves the cursor to the end. The setText above already cleared old
                        // results through the watcher, so the user must still press search.
                        binding!!.typeSearchText.setSelection(binding!!.typeSearchText.length())

                        showInterstitialAds()
                    }

                }
            }
        }

    /**
     * Receives the RECORD_AUDIO answer: granted opens the recognizer; denied shows a toast and
     * opens this app's system settings page so it can be granted by hand.
     */
    private val permissionsResultCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            when (isGranted) {
                true -> {
                    speechInput()
                }

                false -> {
                    Toast.makeText(requireContext(), "Permission denied", Toast.LENGTH_SHORT).show()
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri: Uri = Uri.fromParts("package", mContext!!.packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }
        }

    /**
     * True only when RECORD_AUDIO is currently granted; checked on each microphone click, so a
     * later revoke is noticed.
     */
    private fun checkMicPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            mContext!!,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestMicPermission() {
        permissionsResultCallback.launch(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * The engine is shut down here only if it is still speaking; the shared reference is cleared
     * either way.
     */
    override fun onDestroy() {
        if (ttsDic != null) {
            if (ttsDic!!.isSpeaking) {
                ttsDic?.shutdown()
            }
        }
        ttsDic = null
        super.onDestroy()
    }

    /**
     * The engine is shut down, speaking or idle. Because the reference is cleared here and rebuilt
     * in onResume, TTS calls elsewhere must allow for null.
     */
    override fun onStop() {
        if (ttsDic != null) {
            ttsDic?.shutdown()
        }
        ttsDic = null
        super.onStop()
    }

    /**
     * Runs after onViewCreated on first display and after each return from onStop.
     */
    override fun onResume() {
        super.onResume()
        if (ttsDic == null) {
            ttsDic = TextToSpeechText(
                this.mContext, Locale.getDefault()
            )
        }
    }

    companion object {
        /**
         * Kept in the companion object, so one reference is shared by every DictionaryFragment
         * instance; one instance's onStop clears it for all.
         */
        var ttsDic: TextToSpeechText? = null
    }

    /**
     * countAds starts at 1, so calls raise it to 2, 3, 4…; an ad is attempted when the new value
     * is even, i.e. on the 1st, 3rd, 5th call, never twice in a row.
     */
    private fun showInterstitialAds() {
        countAds++
        if (countAds % 2 != 1) {
            if (!Constants.isAlreadyPurchased(mContext!!)) {
                Ads.getInstance(mContext!!)!!.showInterstitialAds(mContext as Activity?)
            }
        }
    }
}
