/*
 * Runs a text translation screen: the user types or dictates source text, picks the source and
 * target languages from a searchable full-screen sheet, and sees the translation with speak, copy,
 * share and clear actions. Language names, codes and flags live in SharePreferencesSaveData, so
 * picks and swaps persist, and each request reads the codes from there. A translate tap, or text
 * returned from LargeTextActivity, starts translateEnterText on an IO coroutine, which posts a
 * form request through Ion. Its callback passes the response to translateResult, which fills trTxt
 * and swaps the large native ad for a small one. The speech engine is created in onViewCreated,
 * dropped in onStop and rebuilt in onResume, while translate taps and dictation results share one
 * interstitial counter that shows an ad every other time.
 */
package com.ixnevio.voicetranslator.fragments

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.ybq.android.spinkit.style.Circle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Ion
import com.ixnevio.voicetranslator.R
import com.ixnevio.voicetranslator.Interfaces.LanguageClickListener
import com.ixnevio.voicetranslator.Utils.CheckInternetConnection
import com.ixnevio.voicetranslator.Utils.CountryListModel
import com.ixnevio.voicetranslator.Utils.DoubleClickPrevent
import com.ixnevio.voicetranslator.Utils.List
import com.ixnevio.voicetranslator.Utils.SharePreferencesSaveData
import com.ixnevio.voicetranslator.Utils.TextToSpeechText
import com.ixnevio.voicetranslator.adapter.LanguageListAdapter
import com.ixnevio.voicetranslator.ads.Ads
import com.ixnevio.voicetranslator.databinding.FragmentTranslationTextBinding
import com.ixnevio.voicetranslator.subsription.Constants
import com.ixnevio.voicetranslator.view.LargeTextActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException

import java.util.Locale

/**
 * Acts as the LanguageClickListener given to LanguageListAdapter, so a tap in the language sheet
 * calls back into onBottomListItemClick here.
 */
class TranslationTextFragment : Fragment(), LanguageClickListener {
    /**
     * Set in onAttach; most methods dereference it with !!, so they rely on the fragment being
     * attached.
     */
    private var mContext: Context? = null
    private var param1: String? = null
    private var param2: String? = null
    /**
     * View binding created in onCreateView; every view access goes through it with !!, so none of
     * those methods may run before onCreateView.
     */
    private var binding: FragmentTranslationTextBinding? = null
    /**
     * Speech engine wrapper; it is null between onStop and the next onResume.
     */
    private var tts: TextToSpeechText? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var sharedPreferences: SharePreferencesSaveData? = null
    /**
     * Selects the side the next language pick applies to: 0 means source and any other value means
     * target. The txtInput and txtOutput taps set it before the sheet opens.
     */
    private var inputLanguageCheck = 0
    /**
     * Holds the last dictation result, which is the first entry of the recognizer list.
     */
    private var speakText: String? = null
    /**
     * Counter for showInterstitialAds; starting at 1 means the first call shows an ad.
     */
    private var countAds = 1
    /**
     * Holds the bundle for the current analytics event; each tap makes a new Bundle that holds
     * only the content type.
     */
    private var bundle: Bundle? = null
    /**
     * Receives the edited text back from LargeTextActivity under the "input" extra and translates
     * it at once when online and non-empty; a cancelled screen leaves the field untouched.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // With RESULT_OK the code expects a result Intent; a missing one would throw here.
            val data = result.data!!
            val input = data.getStringExtra("input")
            binding!!.textFrom.setText(input)
            Log.e(
                "TAG",
                "input : " + data.getStringExtra("input")
            )
            // Re-reads the field instead of using input, trimming spaces and control characters
            // from both ends, so a blank return counts as empty.
            val text = binding!!.textFrom.text.toString().trim { it <= ' ' }
            if (CheckInternetConnection.checkConnection(mContext)) {
                if (!TextUtils.isEmpty(text)) {
                    binding!!.loadingTranslate.visibility = View.VISIBLE
                    CoroutineScope(Dispatchers.IO).launch {
                        translateEnterText(
                            text
                        )
                    }
                } else {
                    // An empty return hides the previous translation instead of translating.
                    binding!!.translateLayout.visibility = View.GONE
                }
            } else {
                Toast.makeText(
                    mContext,
                    "No Internet Connection",
                    Toast.LENGTH_SHORT
                ).show()
                binding!!.loadingTranslate.visibility = View.GONE
            }
        }
    }
    /**
     * Receives speech recognizer results; only the first candidate is used, and it is appended to
     * the typed text rather than replacing it.
     */
    private var speakLunchResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && null != data) {
                val speechString = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )
                Log.d("TAG", "result: $speechString")
                if (speechString != null && !speechString.isEmpty()) {
                    speakText = speechString[0]
                    // The padding keeps dictated phrases apart: "hello" and then "world" give "
                    // hello  world ", and the translate step trims the outer spaces.
                    binding!!.textFrom.append(" " + speakText + " ")
                }
                // Counts toward the interstitial cadence even when the recognizer returned no
                // text.
                showInterstitialAds()
            }
        }
    }
    /**
     * Runs after the RECORD_AUDIO prompt. A grant starts dictation at once, and a denial opens
     * this app's system settings page so the permission can be turned on there.
     */
    private val permissionsResultCallback = registerForActivityResult(
        RequestPermission()
    ) { isPermissionGranted: Boolean? ->
        if (isPermissionGranted == true) {
            speechInput()
        } else if (isPermissionGranted == false) {
            Toast.makeText(
                requireContext(),
                "Permission denied",
                Toast.LENGTH_SHORT
            ).show()
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            )
            // The package URI points the settings screen at this app.
            val uri = Uri.fromParts("package", mContext!!.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fields stay null when the fragment was created without arguments.
        if (arguments != null) {
            param1 = requireArguments().getString("param1")
            param2 = requireArguments().getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentTranslationTextBinding.inflate(
            layoutInflater, container, false
        )
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The shared objects are built here, after the view exists, because saveStateData and the
        // listeners below read sharedPreferences and tts.
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        sharedPreferences = SharePreferencesSaveData(mContext!!)
        tts = TextToSpeechText(
            mContext,
            Locale.getDefault()
        )
        // Loads the large native ad first; a successful translation later hides its card and loads
        // the small one instead.
        nativeAdsLoad()
        // Circle comes from the spinkit library and replaces the progress bar's default spinner.
        binding!!.loadingTranslate.indeterminateDrawable =
            Circle()
        // Scrolling movement lets both text views scroll their own content, and the touch
        // listeners below keep the parent from taking the gesture.
        binding!!.trTxt.movementMethod = ScrollingMovementMethod()
        binding!!.textFrom.movementMethod = ScrollingMovementMethod()
        // Stops the parent from intercepting for the whole gesture and releases it on ACTION_UP;
        // returning false lets the view still scroll and handle clicks.
        binding!!.trTxt.setOnTouchListener { v: View, event: MotionEvent ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        binding!!.textFrom.setOnTouchListener { v: View, event: MotionEvent ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        // Fills the language labels and flags from preferences, so the screen reopens with the
        // last pair.
        saveStateData()
        clickListener()
    }

    private fun nativeAdsLoad() {
        // Buyers get no ads; the cast requires the host context to be an Activity.
        if (!Constants.isAlreadyPurchased(mContext!!)) {
            Ads.getInstance(mContext!!)!!.loadNativeAds(
                mContext as Activity,
                mContext!!,
                binding!!.largeNativeAds,
                binding!!.shimmerLarge.shimmeref
            )
        }
    }

    /**
     * Attaches every button handler; most of them stop any speech first, and each logs an
     * analytics event with the same content type.
     */
    private fun clickListener() {
        // Tapping the source field opens LargeTextActivity for editing instead of typing in place;
        // the reply arrives in resultLauncher.
        binding!!.textFrom.setOnClickListener {
            val text = binding!!.textFrom.text.toString().trim { it <= ' ' }
            val intent = Intent(
                requireContext(), LargeTextActivity::class.java
            )
            intent.putExtra("type_text", text)
            resultLauncher.launch(intent)
            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "TextTranslator Screen")
            firebaseAnalytics!!.logEvent("textFrom_button", bundle)
        }
        binding!!.translateB.setOnClickListener { view: View ->
            DoubleClickPrevent.doubleClick(view)
            tts!!.stop()
            val text = binding!!.textFrom.text.toString().trim { it <= ' ' }
            // An offline tap only shows a toast and hides the loading indicator in case it was
            // showing.
            if (CheckInternetConnection.checkConnection(mContext)) {
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(
                        requireContext(), "please type!",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    binding!!.loadingTranslate.visibility = View.VISIBLE
                    // Starts the request off the main thread; translateEnterText waits one second
                    // before building it.
                    CoroutineScope(Dispatchers.IO).launch {
                        translateEnterText(
                            text
                        )
                    }
                    // The interstitial check runs at once, without waiting for the translation.
                    showInterstitialAds()
                }
            } else {
                Toast.makeText(
                    mContext,
                    "No Internet Connection",
                    Toast.LENGTH_SHORT
                ).show()
                binding!!.loadingTranslate.visibility = View.GONE
            }
            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "TextTranslator Screen")
            firebaseAnalytics!!.logEvent("translate_button", bundle)
        }
        binding!!.txtInput.setOnClickListener { view: View ->
            DoubleClickPrevent.doubleClick(view)
            tts!!.stop()
            // 0 marks the source side for onBottomListItemClick.
            inputLanguageCheck = 0
            showLanguageList()
            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "TextTranslator Screen")
            firebaseAnalytics!!.logEvent("txtInput_button", bundle)
        }
        binding!!.txtOutput.setOnClickListener { view: View ->
            DoubleClickPrevent.doubleClick(view)
            tts!!.stop()
            // 1 marks the target side for onBottomListItemClick.
            inputLanguageCheck = 1
            showLanguageList()
            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "TextTranslator Screen")
            firebaseAnalytics!!.logEvent("txtOutput_button", bundle)
        }
        binding!!.swipeLanguages.setOnClickListener {
            swipeCode()
        }
        binding!!.speakText.setOnClickListener {
            tts!!.stop()
            // Dictation needs RECORD_AUDIO. Without it, the permission prompt runs, and its
            // callback starts speechInput on a grant.
            if (checkMicPermission()) {
                speechInput()
            } else {
                requestMicPermission()
            }
            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "TextTranslator Screen")
            firebaseAnalytics!!.logEvent("speakText_button", bundle)
        }
        binding!!.textSpeak.setOnClickListener {
            val text = binding!!.textFrom.text
            if (text.length > 0) {
                // Stored values are divided by 50, so a stored 50 gives 1.0 and 100 gives 2.0.
                // Anything under 0.1 falls back to 1.1; for example, a stored 4 gives 0.08, which
                // becomes 1.1.
                val pitch = sharedPreferences!!.pitchVoice / 50f
                val speed = sharedPreferences!!.speedVice / 50f
                tts?.pitchVoice(if (pitch < 0.1) 1.1f else pitch)
                tts!!.speedTTSVoice(if (speed < 0.1) 1.1f else speed)
                // Speaks the source text with the device default locale given at creation, not the
                // selected source language.
                tts?.speak(
                    binding!!.textFrom.text.toString().trim {
                        it <= ' '
                    }
                )
            } else {
                Toast.makeText(mContext, "Field empty", Toast.LENGTH_SHORT).show()
            }
            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "TextTranslator Screen")
            firebaseAnalytics!!.logEvent("textSpeak_button", bundle)
        }
        binding!!.deleteicon.setOnClickListener { view: View ->
            tts?.stop()
            DoubleClickPrevent.doubleClick(view)
            // Clears both fields and hides the result area; the language pair stays as it was.
            binding!!.textFrom.setText("")
            binding!!.trTxt.setText("")
            binding!!.translateLayout.visibility = View.GONE
            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "TextTranslator Screen")
            firebaseAnalytics!!.logEvent("delete_button", bundle)
        }
        binding!!.shareicon.setOnClickListener { view: View ->
            tts?.stop()
            DoubleClickPrevent.doubleClick(view)
            val translatedFrom = binding!!.textFrom.text.toString()
            val translatedTo = binding!!.trTxt.text.toString()
            // Both sides must be non-empty. For "Hi" and " Hola " the shared text is
            // "TranslateFrom : Hi," followed by a blank line, then "TranslateTo :  Hola ".
            if (!TextUtils.isEmpty(translatedFrom) && !TextUtils.isEmpty(translatedTo)) {
                val emailIntent = Intent()
                emailIntent.action = Intent.ACTION_SEND
                emailIntent.type = "text/plain"
                emailIntent.putExtra(
                    Intent.EXTRA_TEXT, "TranslateFrom : "
                            + translatedFrom + ",\n"
                            + "\n" + "TranslateTo : " + translatedTo
                )
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(
                    Intent.createChooser(
                        emailIntent,
                        "Share with:"
                    )
                )
            } else {
                Toast.makeText(mContext, "Nothing to share", Toast.LENGTH_SHORT).show()
            }
            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "TextTranslator Screen")
            firebaseAnalytics!!.logEvent("share_button", bundle)
        }
        binding!!.copyicon.setOnClickListener { view: View ->
            DoubleClickPrevent.doubleClick(view)
            tts?.stop()
            val text = binding!!.trTxt.text
            // An empty translation field is reported instead of copied; otherwise the text is
            // copied with the padding spaces translateResult added.
            if (text.length == 0) {
                Toast.makeText(mContext, "Translate field empty", Toast.LENGTH_SHORT).show()
            } else {
                translateTextCopy(binding!!.trTxt.text.toString())
            }
            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "TextTranslator Screen")
            firebaseAnalytics!!.logEvent("copy_button", bundle)
        }
        binding!!.speakicon.setOnClickListener { view: View ->
            DoubleClickPrevent.doubleClick(view)
            val text = binding!!.trTxt.text
            // Applies the same pitch and speed scaling as the source speak button, this time to
            // the translated text.
            if (text.length > 0) {
                val pitch = sharedPreferences!!.pitchVoice / 50f
                val speed = sharedPreferences!!.speedVice / 50f
                tts?.pitchVoice(if (pitch < 0.1) 1.1f else pitch)
                tts!!.speedTTSVoice(if (speed < 0.1) 1.1f else speed)
                // The trim removes the spaces that translateResult puts around the translation.
                tts?.speak(
                    binding!!.trTxt.text.toString().trim {
                        it <= ' '
                    }
                )
            } else {
                Toast.makeText(mContext, "Field empty", Toast.LENGTH_SHORT).show()
            }
            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "TextTranslator Screen")
            firebaseAnalytics!!.logEvent("speakIcon_button", bundle)
        }
    }

    /**
     * Runs once a translation succeeds and fills the small ad card in place of the large one that
     * translateResult hides.
     */
    private fun loadSmallNativeAd() {
        if (!Constants.isAlreadyPurchased(mContext!!)) {
            Ads.getInstance(mContext!!)!!.loadSmallNativeAds(
                mContext as Activity,
                mContext!!,
                binding!!.smallAdLayout,
                binding!!.smallShimmerEffect.smallShimmer
            )
        }
    }

    /**
     * Puts the text on the system clipboard as plain text with a fixed label, replacing the
     * previous clip.
     */
    private fun translateTextCopy(textCopyTranslate: String) {
        val clipboard =
            mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip =
            ClipData.newPlainText("Your text is copy", textCopyTranslate)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(mContext, "text copy", Toast.LENGTH_SHORT).show()
    }

    /**
     * Swaps codes, names and flags in preferences as three pairs, each through a temporary, then
     * refreshes every label and flag view. A pair such as en to fr becomes fr to en, and later
     * requests use the swapped codes.
     */
    private fun swipeCode() {
        val translatorFromCode = sharedPreferences!!.myStringCodeFrom
        sharedPreferences!!.myStringCodeFrom = sharedPreferences!!.myStringCodeTo
        sharedPreferences!!.myStringCodeTo = translatorFromCode
        // These labels first show the swapped codes; the names set at the end of this method
        // replace them.
        binding!!.txtFrom.text = sharedPreferences!!.myStringCodeFrom
        binding!!.txtTo.text = sharedPreferences!!.myStringCodeTo
        binding!!.languageFrom.text = sharedPreferences!!.myStringCodeFrom
        binding!!.languageTo.text = sharedPreferences!!.myStringCodeTo
        val translatedToLanguage = sharedPreferences!!.myStringFrom
        sharedPreferences!!.myStringFrom = sharedPreferences!!.myStringTo
        sharedPreferences!!.myStringTo = translatedToLanguage
        val translatedToFlag = sharedPreferences!!.flagFrom
        sharedPreferences!!.flagFrom = sharedPreferences!!.flagTo
        sharedPreferences!!.flagTo = translatedToFlag
        binding!!.imgInput.setImageResource(sharedPreferences!!.flagFrom)
        binding!!.imgOutput.setImageResource(sharedPreferences!!.flagTo)
        binding!!.flagFrom.setImageResource(sharedPreferences!!.flagFrom)
        binding!!.flagTo.setImageResource(sharedPreferences!!.flagTo)
        binding!!.txtFrom.text = sharedPreferences!!.myStringFrom
        binding!!.txtTo.text = sharedPreferences!!.myStringTo
        binding!!.languageFrom.text = sharedPreferences!!.myStringFrom
        binding!!.languageTo.text = sharedPreferences!!.myStringTo
    }

    /**
     * Suspends until the inner async block finishes, which means a one-second delay followed by
     * translateToSelectLanguage. That call only queues the request, so this function returns
     * before the response arrives.
     */
    suspend fun translateEnterText(enterText: String) {
        GlobalScope.async {
            delay(1000)
            // Only exceptions thrown while the request is being built are caught here; request
            // failures arrive in the Ion callback instead.
            try {
                translateToSelectLanguage(enterText)
            } catch (e: Exception) {
                // A toast needs a thread with a looper: this one has none.
                withContext(Dispatchers.Main) {
                    Toast.makeText(mContext, "please try again", Toast.LENGTH_SHORT).show()
                }
            }
        }.await()
    }

    private fun translateToSelectLanguage(enterText: String) { //translate enter text to select language
        // Posts a form request to the URL in the system property "voicetranslator.translate.url",
        // or to the built-in default, with the source and target codes from preferences. Newlines
        // and ". " both become a space first, so "Hi. How\nare you" is sent as "Hi How are you".
        Ion.with(this)
            .load(System.getProperty("voicetranslator.translate.url", "https://translate.googleapis.com/translate_a/single"))
            .setHeader("User-Agent", "Mozilla/5.0")
            .setBodyParameter("client", "gtx")

            .setBodyParameter("sl", sharedPreferences!!.myStringCodeFrom)
            .setBodyParameter("tl", sharedPreferences!!.myStringCodeTo)
            .setBodyParameter("dt", "t").setBodyParameter("q", enterText.replace("\n", " ").replace(". ", " "))
            .setBodyParameter("ie", "UTF-8")
            .setBodyParameter("oe", "UTF-8")
            .asString()
            .setCallback(object : FutureCallback<String> {
                override fun onCompleted(
                    e: Exception?,
                    result: String?
                ) {
                    // A failed request hides loadingTranslate and asks the user to try again.
                    if (e != null) {
                        binding!!.loadingTranslate.visibility = View.GONE
                        Toast.makeText(mContext, "please try again", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The response body goes straight to translateResult; a body that fails to
                    // parse ends in that method's catch blocks.
                    translateResult(result)
                }
            })
        // Logs right after queuing, before any response.
        Log.d("TAG", "translate: $enterText")
    }

    /**
     * Joins element 0 of each entry in the response's first array and shows the result. For
     * [[["Hola ","Hello "],["mundo","world"]]] the text is "Hola mundo", which is then padded with
     * spaces.
     */
    fun translateResult(inputJson: String?): String {
        var tData: String? = null
        Log.d("TAG", "inputJson: $inputJson")

        try {
            val jsonArray = JSONArray(inputJson)
            // Throws ClassCastException, caught by the general catch, when the first element is
            // not an array.
            val segments = jsonArray[0] as JSONArray
            for (i in 0 until segments.length()) {
                val segment = segments[i] as JSONArray
                // Because tData starts as null, the first += yields the text "null" followed by
                // the segment. For example, segments "Hel" and "lo" give "nullHello", which is why
                // that prefix is removed further down.
                tData += segment[0].toString()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // Any non-JSON failure, such as an element that is not a JSONArray, hides the result
            // area. A JSONException is logged and reported.
            Toast.makeText(mContext, "Please Enter Text", Toast.LENGTH_SHORT).show()
            binding!!.translateLayout.visibility = View.GONE
        }
        Log.d("TAG", "parseResult2: ")
        Log.d("TAG", "parseResult1: $tData")
        // tData stays null when nothing was parsed, and toString on null gives "null". So an empty
        // or failed parse hides both the spinner and the result area.
        if (tData.toString() == "null") {
            binding!!.loadingTranslate.visibility = View.GONE
            binding!!.translateLayout.visibility = View.GONE
        } else {
            // Strips the leading marker from the concatenation ("nullHello" becomes "Hello"); a
            // "null" inside the translated text stays.
            val cleanData = tData!!.removePrefix("null")
            Log.d("TAG", "tData: $cleanData")
            // Each successful translation hides the large ad card, shows the small one and loads a
            // new small ad.
            binding!!.loadingTranslate.visibility = View.GONE
            binding!!.largeCardView.visibility = View.GONE
            binding!!.smallCardView.visibility = View.VISIBLE
            loadSmallNativeAd()
            // The translation is shown with a space on each side; the speak button trims these
            // off.
            binding!!.trTxt.setText(" $cleanData ")
            binding!!.translateLayout.visibility = View.VISIBLE
        }
        // Returns the raw join, null prefix included, plus a space. Segments "Hel" and "lo" give
        // "nullHello ", and an empty parse gives "null ".
        return "$tData "
    }

    /**
     * Builds a new full-screen sheet on every call and keeps it in bottomSheetDialog so
     * onBottomListItemClick can dismiss it.
     */
    private fun showLanguageList() {
        bottomSheetDialog = BottomSheetDialog(
            mContext!!, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen
        )
        bottomSheetDialog!!.setContentView(R.layout.language_list)
        bottomSheetDialog!!.setCanceledOnTouchOutside(true)
        bottomSheetDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The layout changes run once the sheet is shown, when its design_bottom_sheet view
        // exists: full height, expanded, and not draggable, so scrolling the list cannot drag the
        // sheet closed.
        bottomSheetDialog!!.setOnShowListener { dialog: DialogInterface ->
            val sheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                setupFullHeight(bottomSheet)
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }
        val recyclerViewLanguageList = bottomSheetDialog!!.findViewById<RecyclerView>(R.id.rvLanguage)
        val searchLanguages =
            bottomSheetDialog!!.findViewById<SearchView>(R.id.searchLanguages)
        val txtCountries = bottomSheetDialog!!.findViewById<TextView>(R.id.txt)
        val backPress = bottomSheetDialog!!.findViewById<ImageView>(R.id.backPress)
        // The adapter gets the shared country list and this fragment as its click listener.
        val languageListAdapter = LanguageListAdapter(
            mContext!!, List.listOfCountries, this@TranslationTextFragment
        )
        recyclerViewLanguageList?.layoutManager = LinearLayoutManager(mContext)
        recyclerViewLanguageList?.adapter = languageListAdapter
        backPress!!.setOnClickListener { v: View? -> bottomSheetDialog?.dismiss() }
        // The txt label is hidden while the search box has focus; when focus leaves, the box
        // collapses back to its icon and the label returns.
        searchLanguages!!.setOnQueryTextFocusChangeListener { view: View?, hasFocus: Boolean ->
            if (hasFocus) {
                txtCountries!!.visibility = View.INVISIBLE
            } else {
                searchLanguages.setIconified(true)
                txtCountries!!.visibility = View.VISIBLE
            }
        }
        // Each change to the query filters the adapter; returning false on submit leaves the
        // default handling in place.
        searchLanguages.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                languageListAdapter.filter.filter(newText.toString())
                return false
            }
        })
        bottomSheetDialog!!.show()
    }

    /**
     * A MATCH_PARENT height makes the sheet fill the window instead of showing only partway.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Only reads preferences and writes the label and flag views; it stores nothing.
     */
    private fun saveStateData() {
        binding!!.txtFrom.text = sharedPreferences!!.myStringFrom
        binding!!.txtTo.text = sharedPreferences!!.myStringTo
        binding!!.languageFrom.text = sharedPreferences!!.myStringFrom
        binding!!.languageTo.text = sharedPreferences!!.myStringTo
        binding!!.imgInput.setImageResource(sharedPreferences!!.flagFrom)
        binding!!.imgOutput.setImageResource(sharedPreferences!!.flagTo)
        binding!!.flagFrom.setImageResource(sharedPreferences!!.flagFrom)
        binding!!.flagTo.setImageResource(sharedPreferences!!.flagTo)
    }

    /**
     * Starts the system recognizer in free-form mode with the source language code, so dictation
     * follows the selected source side; the results go to speakLunchResult.
     */
    private fun speechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            sharedPreferences!!.myStringCodeFrom
        )
        intent.putExtra(
            RecognizerIntent.EXTRA_PROMPT,
            getString(R.string.app_name)
        )
        try {
            speakLunchResult.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // Reached when no app on the device handles speech recognition.
            Toast.makeText(mContext, "Please try again!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Stores the picked name, code and flag for the side chosen by inputLanguageCheck. It then
     * updates both label views and both flag views of that side and closes the sheet.
     */
    override fun onBottomListItemClick(language: CountryListModel) {
        if (inputLanguageCheck == 0) {
            sharedPreferences!!.myStringFrom = language.countriesNames
            sharedPreferences!!.myStringCodeFrom = language.countriesCodes
            sharedPreferences!!.flagFrom = language.titleImages
            binding!!.txtFrom.text = sharedPreferences!!.myStringFrom
            binding!!.imgInput.setImageResource(sharedPreferences!!.flagFrom)
            binding!!.languageFrom.text = sharedPreferences!!.myStringFrom
            binding!!.flagFrom.setImageResource(sharedPreferences!!.flagFrom)
        } else {
            sharedPreferences!!.myStringTo = language.countriesNames
            sharedPreferences!!.myStringCodeTo = language.countriesCodes
            sharedPreferences!!.flagTo = language.titleImages
            binding!!.txtTo.text = sharedPreferences!!.myStringTo
            binding!!.imgOutput.setImageResource(sharedPreferences!!.flagTo)
            binding!!.languageTo.text = sharedPreferences!!.myStringTo
            binding!!.flagTo.setImageResource(sharedPreferences!!.flagTo)
        }
        bottomSheetDialog?.dismiss()
    }

    /**
     * True only when RECORD_AUDIO is already granted.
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
     * Shuts the engine down only while it is still speaking; because onStop normally clears tts
     * first, this mostly just drops the reference.
     */
    override fun onDestroy() {
        if (tts != null && tts?.isSpeaking == true) {
            tts?.shutdown()
        }
        tts = null
        super.onDestroy()
    }

    /**
     * The engine is shut down, speaking or idle, and tts is null until onResume runs again. The
     * click handlers that use tts!! depend on buttons only being pressed while the fragment is
     * resumed.
     */
    override fun onStop() {
        if (tts != null) {
            tts?.shutdown()
        }
        tts = null
        super.onStop()
    }

    /**
     * Recreated after each stop, because onStop discards the previous instance; the first resume
     * keeps the one made in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        if (tts == null) {
            tts = TextToSpeechText(
                mContext, Locale
                    .getDefault()
            )
        }
    }

    /**
     * countAds reaches 2, 3, 4 and so on with successive calls, and only even values pass. So the
     * first, third and fifth calls can show an ad, subject to the purchase check.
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
