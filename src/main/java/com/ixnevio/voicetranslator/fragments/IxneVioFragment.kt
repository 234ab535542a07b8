/*
 * Runs a speak-and-translate screen. The user picks a source and a target language and speaks into
 * the system speech recognizer. The recognized text is posted to a translation endpoint, parsed,
 * stored as a history entry and shown in a list. Language names, codes and flags live in
 * SharePreferencesSaveData, and the field voiceCheck records which side was spoken, so the
 * recognition language, the request direction and the stored record all follow it. Data flows from
 * speakLunchResult through translateText to translateLanguage, whose callback calls parseResult,
 * which inserts into the database and rebuilds the list; a text-to-speech engine reads entries
 * aloud.
 */
package com.ixnevio.voicetranslator.fragments

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Ion
import com.ixnevio.voicetranslator.R
import com.ixnevio.voicetranslator.Interfaces.LanguageClickListener
import com.ixnevio.voicetranslator.Interfaces.SpeakItemListener
import com.ixnevio.voicetranslator.Utils.CountryListModel
import com.ixnevio.voicetranslator.Utils.DoubleClickPrevent
import com.ixnevio.voicetranslator.Utils.List
import com.ixnevio.voicetranslator.Utils.SharePreferencesSaveData
import com.ixnevio.voicetranslator.Utils.TextToSpeechText
import com.ixnevio.voicetranslator.adapter.LanguageListAdapter
import com.ixnevio.voicetranslator.adapter.SpeakListAdapter
import com.ixnevio.voicetranslator.ads.Ads
import com.ixnevio.voicetranslator.database.AppDatabase
import com.ixnevio.voicetranslator.database.TranslationDao
import com.ixnevio.voicetranslator.databinding.FragmentIxneVioBinding
import com.ixnevio.voicetranslator.subsription.Constants

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException

/**
 * Serves as the listener for both the language sheet adapter (onBottomListItemClick) and the
 * history adapter (delete, share, copy and speak callbacks).
 */
class IxneVioFragment : Fragment(), LanguageClickListener, SpeakItemListener {
    /**
     * Rebuilt each time showLanguageList runs, and kept so onBottomListItemClick can dismiss it.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Assigned in onViewCreated; any code that reads it before then throws.
     */
    private lateinit var database: AppDatabase
    private var sharedPreferences: SharePreferencesSaveData? = null
    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. On a grant it starts recognition for the side stored in
     * voiceCheck. speechInput(0) picks the target code just as outputSpeechInput(0) does, so a
     * grant resumes correctly for either speak button. On a denial it shows a toast and opens this
     * app's details page in system settings.
     */
    private val permissionsResultCallback = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        when (result) {
            true -> {
                speechInput(voiceCheck)
            }
            false -> {
                Toast.makeText(requireContext(), "Permission denied", Toast.LENGTH_SHORT).show()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", mContext!!.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }
    }

    /**
     * Set in onAttach; most methods dereference it with !! and so need the fragment attached.
     */
    var mContext: Context? = null

    private var param1: String? = null
    private var param2: String? = null
    private var bindingFragment: FragmentIxneVioBinding? = null
    private var tts: TextToSpeechText? = null
    /**
     * 0 when the language sheet was opened by the input button, 1 when opened by the output
     * button; onBottomListItemClick uses it to choose which side to update.
     */
    private var inputLanguageCheck = 0
    private var listAdapter: SpeakListAdapter? = null
    private var bundle: Bundle? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * 1 when the source side was spoken, 0 when the target side was. It is read by the permission
     * callback, translateLanguage and parseResult, so it must be set before recognition starts.
     */
    private var voiceCheck = 1
    /**
     * In-memory copy of the stored history, rebuilt from the database on every reload.
     */
    private var arrayList: ArrayList<TranslationDao> = ArrayList()
    /**
     * Paces interstitials; it starts at 1 so that the first recognition result shows an ad.
     */
    private var countAds: Int = 1
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional; without them both params stay null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingFragment = FragmentIxneVioBinding.inflate(layoutInflater, container, false)
        return bindingFragment!!.root
    }

    /**
     * Analytics, database, speech engine and preferences are created before the steps that use
     * them: saveStateData and the click listeners read preferences, and the history load needs the
     * database and the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        database = AppDatabase(mContext!!)
        tts = TextToSpeechText(mContext, Locale.getDefault())
        sharedPreferences = SharePreferencesSaveData(mContext!!)
        loadNativeAds()
        saveStateData()
        clickListenerItems()
        loadAllDataFromDatabase()

    }


    /**
     * Skipped entirely when a purchase is recorded; otherwise the ad view and the shimmer view
     * from the binding are both passed to the ad loader.
     */
    private fun loadNativeAds() {
        if (!Constants.isAlreadyPurchased(mContext!!)) {
            Ads.getInstance(mContext!!)!!.loadNativeAds(
                requireActivity(),
                mContext,
                bindingFragment?.speakNativeAds!!,
                bindingFragment?.shimmerEffect?.shimmeref!!
            )
        }
    }

    private fun loadAllDataFromDatabase() {
        // The cast throws if getAll returns a list type other than ArrayList.
        arrayList = database.translateDeo().getAll() as ArrayList<TranslationDao>
        loadTranslateAdaptor()
    }

    /**
     * Restores the saved language names and flags to the header; the language codes are not shown.
     */
    private fun saveStateData() {
        bindingFragment!!.inputTxt.text = sharedPreferences!!.myStringfrom
        bindingFragment!!.outputTxt.text = sharedPreferences!!.myStringto
        bindingFragment!!.inputFlag.setImageResource(sharedPreferences!!.flagfrom)
        bindingFragment!!.outputFlag.setImageResource(sharedPreferences!!.flagto)
    }

    private fun clickListenerItems() {
        bindingFragment!!.inputBtn.setOnClickListener {
            DoubleClickPrevent.doubleClick(it)
            tts!!.stop()
            inputLanguageCheck = 0
            showLanguageList()
            bundle = Bundle()
            // Every click logs its own event name with a fresh Bundle whose CONTENT_TYPE names
            // this screen.
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "speakTranslator Screen")
            firebaseAnalytics!!.logEvent("input_button", bundle)

        }
        bindingFragment!!.outputBtn.setOnClickListener {
            DoubleClickPrevent.doubleClick(it)
            tts!!.stop()
            inputLanguageCheck = 1
            showLanguageList()
            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "speakTranslator Screen")
            firebaseAnalytics!!.logEvent("output_button", bundle)
        }
        bindingFragment!!.inputSpeak.setOnClickListener {
            tts!!.stop()
            // Set before a permission request too: its callback listens in this direction.
            voiceCheck = 1
            // With the permission already granted, recognition starts at once in the source
            // language; otherwise the permission callback starts it after a grant.
            if (checkMicPermission()) {
                speechInput(1)
            } else {
                requestMicPermission()
            }
            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "speakTranslator Screen")
            firebaseAnalytics!!.logEvent("input_speak_button", bundle)
        }
        bindingFragment!!.outputSpeak.setOnClickListener {
            tts!!.stop()
            // 0 marks the target side; the permission callback reads this value if a request is
            // needed.
            voiceCheck = 0
            if (checkMicPermission()) {
                outputSpeechInput(0)
            } else {
                requestMicPermission()
            }
            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "speakTranslator Screen")
            firebaseAnalytics!!.logEvent("output_speak_button", bundle)
        }
        // Swaps the codes, names and flags of the two sides in preferences, so later recognition
        // and requests use the new direction, then refreshes the header labels and flags.
        bindingFragment!!.arrangeLanguages.setOnClickListener {
            var temp_one = sharedPreferences!!.myStringCodefrom
            sharedPreferences!!.myStringCodefrom = sharedPreferences!!.myStringCodeto
            sharedPreferences!!.myStringCodeto = temp_one
            bindingFragment!!.inputTxt.text = sharedPreferences!!.myStringCodefrom
            bindingFragment!!.outputTxt.text = sharedPreferences!!.myStringCodeto
            temp_one = sharedPreferences!!.myStringfrom
            sharedPreferences!!.myStringfrom = sharedPreferences!!.myStringto
            sharedPreferences!!.myStringto = temp_one
            var temp_pic = sharedPreferences!!.flagfrom
            sharedPreferences!!.flagfrom = sharedPreferences!!.flagto
            sharedPreferences!!.flagto = temp_pic
            bindingFragment!!.inputFlag.setImageResource(sharedPreferences!!.flagfrom)
            bindingFragment!!.outputFlag.setImageResource(sharedPreferences!!.flagto)
            bindingFragment!!.inputTxt.text = sharedPreferences!!.myStringfrom
            bindingFragment!!.outputTxt.text = sharedPreferences!!.myStringto
            bundle = Bundle()
            bundle!!.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "speakTranslator Screen")
            firebaseAnalytics!!.logEvent("swipe_button", bundle)
        }
    }

    /**
     * Only the first candidate of EXTRA_RESULTS is translated, on an IO coroutine. The
     * interstitial check runs right away on the main thread, without waiting for the translation.
     */
    private val speakLunchResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (result.resultCode == RESULT_OK && data != null) {
                    val res = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    CoroutineScope(Dispatchers.IO).launch {
                        translateText(res!![0])
                    }
                    showInterstitialAds()
                }
            }
        }

    /**
     * Builds a free-form recognition intent in the language of the given side: 1 picks the source
     * code and any other value the target code. If no app handles the intent, a toast asks the
     * user to try again.
     */
    private fun speechInput(voiceCheck: Int) {
        val intents = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intents.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        val input_temp = if (voiceCheck == 1) {
            sharedPreferences!!.myStringCodefrom
        } else {
            sharedPreferences!!.myStringCodeto
        }
        intents.putExtra(RecognizerIntent.EXTRA_LANGUAGE, input_temp)
        intents.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.app_name))
        try {
            speakLunchResult.launch(intents)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(mContext, "Please try again!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Mirrors speechInput with the test inverted: 0 picks the target code and any other value the
     * source code. Both methods share speakLunchResult, and the translation direction comes from
     * the voiceCheck field, not from this parameter.
     */
    private fun outputSpeechInput(voiceCheck: Int) {
        val intents = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intents.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        val out_temp = if (voiceCheck == 0) {
            sharedPreferences!!.myStringCodeto
        } else {
            sharedPreferences!!.myStringCodefrom
        }
        intents.putExtra(RecognizerIntent.EXTRA_LANGUAGE, out_temp)
        intents.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.app_name))
        try {
            speakLunchResult.launch(intents)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(mContext, "Please try again!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens a full-screen sheet listing List.listOfCountries. The show listener gives the sheet
     * full height, expands it and disables dragging, so it cannot be swiped away; the back button
     * dismisses it. Typing filters the adapter. Focusing the search hides the title, and losing
     * focus iconifies the search and shows the title again. A pick arrives at
     * onBottomListItemClick.
     */
    private fun showLanguageList() {
        bottomSheetDialog = BottomSheetDialog(mContext!!, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        bottomSheetDialog!!.setContentView(R.layout.language_list)
        bottomSheetDialog?.setCanceledOnTouchOutside(true)

        // A transparent window background leaves only the sheet's own layout visible.
        bottomSheetDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set the height of the BottomSheetDialog to match_parent or fill_parent
        bottomSheetDialog!!.setOnShowListener { dialog ->
            val sheetDialog = dialog as BottomSheetDialog
            val bottomSheet = sheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )

            if (bottomSheet != null) {
                setupFullHeight(bottomSheet)

                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }
        val language_names_list = bottomSheetDialog?.findViewById<RecyclerView>(R.id.rvLanguage)
        val searchView: SearchView = bottomSheetDialog?.findViewById(R.id.searchLanguages)!!
        val text_search = bottomSheetDialog?.findViewById<TextView>(R.id.txt)
        val backPress = bottomSheetDialog?.findViewById<ImageView>(R.id.backPress)
        val languageListAdapter =
            LanguageListAdapter(mContext!!, List.listOfCountries,this)
        language_names_list?.layoutManager = LinearLayoutManager(mContext)
        language_names_list?.adapter = languageListAdapter

        backPress!!.setOnClickListener { bottomSheetDialog?.dismiss() }

        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                text_search!!.visibility = View.INVISIBLE
            } else {
                searchView.isIconified = true
                text_search!!.visibility = View.VISIBLE
            }
        }
        // Searching words from the list
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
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
     * Writes MATCH_PARENT into the sheet's existing layout params, then sets them back so the view
     * applies the change.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Waits one second on a GlobalScope coroutine, then sends the text. The await keeps the caller
     * suspended only until the request has been issued, not until its reply arrives. A null text
     * sends nothing. An exception thrown while building the request shows a toast on the main
     * thread.
     */
    private suspend fun translateText(res: String?) {
        GlobalScope.async {
            delay(1000)
            try {
                res?.let { translateLanguage(it) }
            }
            catch (e: Exception) {
                // A toast needs a thread with a looper: this one has none.
                withContext(Dispatchers.Main) {
                    Toast.makeText(mContext, "please try again", Toast.LENGTH_SHORT).show()
                }
            }
        }.await()
    }

    /**
     * Source and target follow voiceCheck: 1 sends from→to, 0 sends to→from. Newlines become
     * spaces so the query is one line. A failed request stores nothing and asks to try again.
     */
    fun translateLanguage(res: String) {
        Ion.with(this)
            .load(
                "POST",
                System.getProperty("voicetranslator.translate.url", "https://translate.googleapis.com/translate_a/single")
            )
            .setHeader("User-Agent", "Mozilla/5.0")
            .setBodyParameter("client", "gtx")
            .setBodyParameter(
                "sl",
                if (voiceCheck == 1) sharedPreferences!!.myStringCodefrom else sharedPreferences!!.myStringCodeto
            )
            .setBodyParameter(
                "tl",
                if (voiceCheck == 0) sharedPreferences!!.myStringCodefrom else sharedPreferences!!.myStringCodeto
            )
            .setBodyParameter("dt", "t")
            .setBodyParameter("q", res.replace("\n", " "))
            .setBodyParameter("ie", "UTF-8")
            .setBodyParameter("oe", "UTF-8")
            .asString()
            .setCallback(object : FutureCallback<String?> {
                override fun onCompleted(e: Exception?, result: String?) {
                    if (e != null) {
                        Toast.makeText(mContext, "please try again", Toast.LENGTH_SHORT).show()
                        return
                    }
                    parseResult(result)
                }
            })
    }

    /**
     * Expects an array whose first element is a list of segments, each itself an array. Element 0
     * of each segment is appended to input and element 1 to output, so [[["a","b"],["c","d"]]]
     * gives input "ac" and output "bd". A JSON error is only printed and any other error shows a
     * toast; either way the record is still saved with whatever was read. Returns input and output
     * joined by a space.
     */
    fun parseResult(inputJson: String?): String {
        var output: String? = ""
        var input: String? = null
        try {
            val jsonArray = JSONArray(inputJson)
            val segments = jsonArray[0] as JSONArray
            for (i in 0 until segments.length()) {
                val segment = segments[i] as JSONArray
                // input starts as null, so the first segment replaces it instead of being
                // appended; output starts as an empty string.
                input = (input ?: "") + segment[0]
                output += "" + segment[1]
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show()
        }

        // For voiceCheck 1 the record stores labels and flags in from→to order. Otherwise both
        // pairs are swapped, so the record still reads in the spoken direction.
        if (voiceCheck == 1) {
            val from_lan = bindingFragment!!.inputTxt.text.toString()
            val to_lan = bindingFragment!!.outputTxt.text.toString()
            val input_img = sharedPreferences!!.flagfrom
            val out_img = sharedPreferences!!.flagto
            val listData = TranslationDao(0, output, input, from_lan, to_lan, input_img, out_img)
            database.translateDeo().insertAll(listData)
            arrayList.add(0, listData)

        } else {
            val to_lan = bindingFragment!!.outputTxt.text.toString()
            val from_lan = bindingFragment!!.inputTxt.text.toString()
            val input_img = sharedPreferences!!.flagto
            val out_img = sharedPreferences!!.flagfrom
            val listData = TranslationDao(0, output, input, to_lan, from_lan, input_img, out_img)
            database.translateDeo().insertAll(listData)
            arrayList.add(0, listData)
        }
        // The reload replaces arrayList with the database contents and rebuilds the adapter.
        loadAllDataFromDatabase()
        bindingFragment!!.rvSpeakRecyclerView.smoothScrollToPosition(0)
        return "$input $output"
    }

    /**
     * An empty history shows the native-ad card and the empty image; any stored entry hides both.
     */
    private fun loadTranslateAdaptor() {
        if (arrayList.isEmpty()) {
            bindingFragment!!.cardsSpeakNativeCard.visibility = View.VISIBLE
            bindingFragment!!.emptyListImg.visibility = View.VISIBLE
        } else {
            bindingFragment!!.cardsSpeakNativeCard.visibility = View.GONE
            bindingFragment!!.emptyListImg.visibility = View.GONE
        }

        showDataInAdapter()
    }

    private fun showDataInAdapter() {
        // runOnUiThread runs the block at once on the UI thread, or posts it there otherwise. Each
        // call builds a new adapter from the current arrayList, scrolls toward its end, and posts
        // a change notification after layout.
        requireActivity().runOnUiThread {

            bindingFragment!!.rvSpeakRecyclerView.layoutManager = LinearLayoutManager(mContext)
            listAdapter = SpeakListAdapter(mContext!!,arrayList,database,this)
            bindingFragment!!.rvSpeakRecyclerView.adapter = listAdapter
            bindingFragment!!.rvSpeakRecyclerView.smoothScrollToPosition(arrayList.size)
            bindingFragment!!.rvSpeakRecyclerView.post { listAdapter!!.notifyDataSetChanged() }
        }

    }
    /**
     * Writes the picked name, code and flag to the source side when inputLanguageCheck is 0,
     * otherwise to the target side. It then updates that side's header and closes the sheet.
     */
    override fun onBottomListItemClick(language: CountryListModel) {
        if (inputLanguageCheck == 0) {
            sharedPreferences!!.myStringfrom = language.countriesNames
            sharedPreferences!!.myStringCodefrom = language.countriesCodes
            sharedPreferences!!.flagfrom = language.titleImages
            bindingFragment!!.inputTxt.text = sharedPreferences!!.myStringfrom
            bindingFragment!!.inputFlag.setImageResource(sharedPreferences!!.flagfrom)
        } else {
            sharedPreferences!!.myStringto = language.countriesNames
            sharedPreferences!!.myStringCodeto = language.countriesCodes
            sharedPreferences!!.flagto = language.titleImages
            bindingFragment!!.outputTxt.text = sharedPreferences!!.myStringto
            bindingFragment!!.outputFlag.setImageResource(sharedPreferences!!.flagto)
        }

        bottomSheetDialog?.dismiss()

    }
    private fun checkMicPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            mContext!!,
            android.Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestMicPermission() {
        permissionsResultCallback.launch(android.Manifest.permission.RECORD_AUDIO)
    }
    /**
     * Deletes the item on a GlobalScope coroutine through a new AppDatabase instance and waits for
     * it on the main thread. It then clears the list and reloads it from the database.
     */
    override fun onDeleteItem(deleteItem: TranslationDao) {
        tts!!.stop()
        CoroutineScope(Dispatchers.Main).launch {
            GlobalScope.async {
                AppDatabase(requireContext()).translateDeo().delete(deleteItem)
            }.await()
            arrayList.clear()
            loadAllDataFromDatabase()
        }
    }

    /**
     * Shares the item's translate_from and translate_to fields as one plain-text message through a
     * chooser.
     */
    override fun onShareItem(shareItem: TranslationDao) {
        tts!!.stop()
        val transFrom = shareItem.translate_from
        val transTo = shareItem.translate_to
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "TranslateFrom : $transFrom,\n\nTranslateTo : $transTo")
        startActivity(Intent.createChooser(intent, "Share with:"))
    }

    override fun onCopyItem(copyItem: TranslationDao) {
        tts!!.stop()
        val translate_code = copyItem.translate_to
        // A null or empty translate_to shows a toast instead of copying; otherwise that text goes
        // to the clipboard.
        if (translate_code.isNullOrEmpty()) {
            Toast.makeText(mContext, "Translate field empty", Toast.LENGTH_SHORT).show()
        } else copyTranslateText(copyItem.translate_to!!)
    }

    private fun copyTranslateText(code: String) {
        val myClipboard = mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first argument is the clip label; the copied text is the code parameter.
        val myClip = ClipData.newPlainText("Your text is copy", code)
        myClipboard.setPrimaryClip(myClip)
        Toast.makeText(mContext, "text copy", Toast.LENGTH_SHORT).show()
    }
    /**
     * Stored pitch and speed are divided by 50, so 50 gives 1.0 and 75 gives 1.5. Any result under
     * 0.1, such as a stored 4 giving 0.08, is replaced by 1.1.
     */
    override fun onSpeakItem(speakitem: String) {
        val pitch = sharedPreferences!!.pitchVoice / 50f
        val speed = sharedPreferences!!.speedVice / 50f
        tts?.pitchVoice(if (pitch < 0.1) 1.1f else pitch)
        tts!!.speedTTSVoice(if (speed < 0.1) 1.1f else speed)
        tts?.speak(speakitem)
    }
    /**
     * The engine is shut down here only while it is still speaking, and the reference is dropped
     * in every case; once onStop has run, it is already null.
     */
    override fun onDestroy() {
        if (tts != null) {
            if (tts!!.isSpeaking) {
                tts!!.shutdown()
            }
        }
        tts = null
        super.onDestroy()
    }

    /**
     * The engine is shut down and dropped whenever the screen stops, speaking or idle, and
     * onResume creates a new one.
     */
    override fun onStop() {
        if (tts != null) {
            tts!!.shutdown()
        }
        tts = null
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        // Recreated after each stop, because onStop sets tts to null; the first resume keeps the
        // engine made in onViewCreated.
        if (tts == null) {
            tts = TextToSpeechText(mContext, Locale.getDefault())
        }
    }

    private fun showInterstitialAds(){
        // countAds is raised before the test. The first result makes it 2 (even) and shows an ad,
        // and the second makes it 3 and skips, so ads show on the first, third and fifth results.
        // No ad shows when a purchase is recorded.
        if (++countAds % 2 != 1) {
            if (!Constants.isAlreadyPurchased(mContext!!)) {
                Ads.getInstance(mContext!!)!!.showInterstitialAds(mContext as Activity?)
            }
        }
    }
}
