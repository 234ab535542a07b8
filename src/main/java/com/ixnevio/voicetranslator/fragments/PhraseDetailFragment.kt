/*
 * Shows one phrasebook category as rows of phrases in two chosen languages, read from a JSON
 * asset, with a spinner for each language and a button that swaps them. onCreateView reads the
 * category index and the two language names from the arguments. onViewCreated then finds the
 * target language code and the category, fills two parallel phrase lists through initData, and
 * sets up the adapter, spinners and listeners. The chosen spinner positions are saved in
 * SharePreferencesSaveData as indices into phrasesList, and those indices also pick the flag
 * images. Rows call back through DetailPhraseInterface to speak, share or copy text, all using the
 * shared tts engine that onResume creates and onStop shuts down.
 */
package com.ixnevio.voicetranslator.fragments

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixnevio.voicetranslator.Interfaces.DetailPhraseInterface
import com.ixnevio.voicetranslator.R
import com.ixnevio.voicetranslator.Utils.List
import com.ixnevio.voicetranslator.Utils.List.phrasesList
import com.ixnevio.voicetranslator.Utils.SharePreferencesSaveData
import com.ixnevio.voicetranslator.Utils.TextToSpeechText
import com.ixnevio.voicetranslator.adapter.DetailPhraseAdapter
import com.ixnevio.voicetranslator.ads.Ads
import com.ixnevio.voicetranslator.databinding.FragmentPhraseDetailBinding
import com.ixnevio.voicetranslator.subsription.Constants
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class PhraseDetailFragment : Fragment(), DetailPhraseInterface {
    private var detailPhraseAdapter: DetailPhraseAdapter? = null
    /**
     * Parallel lists: entry i of phraseFrom and entry i of phraseTo come from the same JSON
     * object, one in each chosen language.
     */
    private var phraseFrom: ArrayList<String>? = null
    private var phraseTo: ArrayList<String>? = null
    private var languageFrom: String? = null
    private var languageTo: String? = null
    /**
     * Taken from Languages_phrases at the index where languageTo appears in Countries_phrases. It
     * is set only in onViewCreated, so later spinner changes and swaps leave it unchanged.
     */
    private var code: String? = null
    /**
     * Category index from the arguments, used to pick the entry of categories_phrases and with it
     * the asset file.
     */
    private var position: Int? = null
    private var sharePreferencesSaveData: SharePreferencesSaveData? = null
    private var binding: FragmentPhraseDetailBinding? = null
    private var bundle: Bundle? = null
    private var category: String? = null
    private var param1: String? = null
    private var param2: String? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Kept from onAttach and dereferenced with !!, so every method that uses it needs the fragment
     * to be attached.
     */
    private var mContext: Context? = null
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
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPhraseDetailBinding.inflate(layoutInflater, container, false)
        // Keys "position", "language1" and "language2" are read here. Without arguments, position
        // stays null and the position!! in onViewCreated throws.
        if (arguments != null) {
            position = requireArguments().getInt("position")
            languageFrom = requireArguments().getString("language1")
            languageTo = requireArguments().getString("language2")
        }
        Log.d("TAG", "onCreateView: $position,$languageFrom,$languageTo")

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        loadSmallNativeAd()

        // Needs the host activity's layout to contain a TextView with id title.
        requireActivity().findViewById<TextView>(R.id.title)!!.text = getString(R.string.title)

        sharePreferencesSaveData = SharePreferencesSaveData(mContext!!)
        val categories = resources.getStringArray(R.array.categories_phrases)
        val languages = resources.getStringArray(R.array.Languages_phrases)
        val countries = resources.getStringArray(R.array.Countries_phrases)
        // Countries_phrases and Languages_phrases are matched by index. If languageTo matches the
        // third country, findIndex returns 2 and code becomes languages[2]. If there is no match,
        // findIndex returns -1, which is not a valid array index.
        code = languages[findIndex(countries, languageTo)]
        // The category name selects the asset phrases_books/<category>.json that initData reads.
        category = categories[position!!]
        initData()
        binding!!.rv.layoutManager = LinearLayoutManager(mContext)
        // The lists stay null only if initData failed before creating them, and then no adapter is
        // built.
        detailPhraseAdapter =
            if (phraseFrom != null && phraseTo != null) DetailPhraseAdapter(
                mContext!!,
                phraseFrom!!,
                phraseTo!!,
                code!!,
                this
            ) else null
        binding!!.rv.adapter = detailPhraseAdapter
        detailPhraseAdapter!!.notifyDataSetChanged()
        // setSpinner restores the saved selections and flags before clickListener attaches the
        // listeners that reload data.
        setSpinner()
        clickListener()

    }

    private fun loadSmallNativeAd() {
        // Ads are loaded only for users who have not purchased.
        if (!Constants.isAlreadyPurchased(mContext!!)) {
            // The attached context is cast to Activity, so the fragment must be hosted by an
            // Activity.
            Ads.getInstance(mContext!!)!!.loadSmallNativeAds(
                mContext as Activity,
                mContext!!,
                binding!!.smallAdLayout,
                binding!!.smallShimmerEffect.smallShimmer
            )
        }
    }

    private fun clickListener() {
        binding!!.spinnerFrom.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // This position is the spinner index, not the category field. It indexes
                // phrasesList because setSpinner builds the spinner items in the same order. The
                // country name becomes the key used in each JSON object.
                languageFrom = List.phrasesList[position].countriesNames
                sharePreferencesSaveData!!.spinnerPharse1 = position
                swipeFlag()
                // The lists must be read again from the asset under the new key. The adapter is
                // then recreated around them.
                initData()
                binding!!.rv.layoutManager = LinearLayoutManager(mContext)
                detailPhraseAdapter =
                    if (phraseFrom != null && phraseTo != null) DetailPhraseAdapter(
                        mContext!!,
                        phraseFrom!!,
                        phraseTo!!,
                        code!!,
                        this@PhraseDetailFragment
                    ) else null
                binding!!.rv.adapter = detailPhraseAdapter
                detailPhraseAdapter!!.notifyDataSetChanged()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding!!.spinnerTo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                languageTo = List.phrasesList[position].countriesNames
                sharePreferencesSaveData!!.spinnerPharse2 = position
                swipeFlag()
                initData()
                binding!!.rv.layoutManager = LinearLayoutManager(mContext)
                detailPhraseAdapter =
                    if (phraseFrom != null && phraseTo != null) DetailPhraseAdapter(
                        mContext!!,
                        phraseFrom!!,
                        phraseTo!!,
                        code!!,
                        this@PhraseDetailFragment
                    ) else null
                binding!!.rv.adapter = detailPhraseAdapter
                detailPhraseAdapter!!.notifyDataSetChanged()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Swaps the saved indices, the spinner selections and the language names together, so the
        // flags from swipeFlag and the JSON keys stay in step.
        binding!!.swipeLanguages.setOnClickListener {
            val spinnerPharse1: Int = sharePreferencesSaveData!!.spinnerPharse1
            sharePreferencesSaveData!!.spinnerPharse1 = sharePreferencesSaveData!!.spinnerPharse2
            sharePreferencesSaveData!!.spinnerPharse2 = spinnerPharse1

            val from: Int = binding!!.spinnerFrom.selectedItemPosition
            val to: Int = binding!!.spinnerTo.selectedItemPosition
            binding!!.spinnerFrom.setSelection(to)
            binding!!.spinnerTo.setSelection(from)

            val swipe = languageFrom
            languageFrom = languageTo
            languageTo = swipe

            swipeFlag()
            // Built from the lists already loaded. This handler does not call initData itself.
            detailPhraseAdapter = DetailPhraseAdapter(
                mContext!!,
                phraseFrom!!,
                phraseTo!!,
                code!!,
                this@PhraseDetailFragment
            )
            binding!!.rv.adapter = detailPhraseAdapter
            detailPhraseAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Both spinners share one adapter whose items follow phrasesList order, so a spinner index and
     * a phrasesList index point to the same language.
     */
    private fun setSpinner() {
        val stringArrayList = ArrayList<String>()
        for (i in phrasesList) stringArrayList.add(i.countriesNames)

        val adapter = ArrayAdapter(mContext!!, R.layout.spinner_items, stringArrayList)
        adapter.setDropDownViewResource(R.layout.spinner_i)
        binding!!.spinnerFrom.adapter = adapter
        binding!!.spinnerTo.adapter = adapter
        binding!!.spinnerFrom.setSelection(sharePreferencesSaveData!!.spinnerPharse1)
        binding!!.spinnerTo.setSelection(sharePreferencesSaveData!!.spinnerPharse2)
        swipeFlag()

    }

    /**
     * Reads the saved indices, not the spinner positions, so callers must save an index before
     * calling this.
     */
    private fun swipeFlag() {
        binding!!.flagInput.setImageResource(phrasesList[sharePreferencesSaveData!!.spinnerPharse1].titleImages)
        binding!!.flagOutput.setImageResource(phrasesList[sharePreferencesSaveData!!.spinnerPharse2].titleImages)
    }

    private fun initData() {
        try {
            // The asset must hold a top-level object whose "Data" array contains objects keyed by
            // language name.
            val jsonArray = JSONObject(loadJsonFromAsset("phrases_books/$category.json")).getJSONArray("Data")
            phraseFrom = ArrayList()
            phraseTo = ArrayList()
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                // Both getString calls in these log lines run before either add. A missing key
                // therefore throws before anything is added, and the two lists keep the same
                // length. Rows from earlier objects remain after the catch.
                Log.d("Details-->", jsonObject.getString(languageFrom))
                Log.d("Details-->", jsonObject.getString(languageTo))
                phraseFrom!!.add(jsonObject.getString(languageFrom))
                phraseTo!!.add(jsonObject.getString(languageTo))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sizes the buffer with available(), reads it in one call and decodes it as UTF-8. An
     * IOException yields null.
     */
    private fun loadJsonFromAsset(name: String): String? {
        val json: String
        try {
            val inputStream = requireContext().assets.open(name)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    /**
     * The stored values are divided by 50, so 50 gives 1.0 and 100 gives 2.0. Anything below 0.1
     * becomes 1.1; for example, a stored 3 gives 0.06, which is replaced with 1.1. tts must have
     * been created by onResume.
     */
    override fun tSpeech(ttsT: String) {
        var pitch = sharePreferencesSaveData!!.pitchVoice / 50.0f
        var speed = sharePreferencesSaveData!!.speedVice / 50.0f
        if (pitch < 0.1) pitch = 1.1f
        if (speed < 0.1) speed = 1.1f
        tts!!.pitchVoice(pitch)
        tts!!.speedTTSVoice(speed)
        tts!!.speak(ttsT)
    }

    /**
     * Stops any speech first, then offers the text through a chooser started in a new task.
     */
    override fun shareItem(share: String) {
        tts!!.stop()
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/html"
        intent.putExtra(Intent.EXTRA_TEXT, share)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mContext!!.startActivity(Intent.createChooser(intent, "Share using"))
    }

    /**
     * Stops speech, then puts the text on the clipboard under the label "Translate" and confirms
     * with a toast.
     */
    override fun copyItem(copy: String) {
        tts!!.stop()
        val clipboard = mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Translate", copy)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(mContext!!, "Text copied", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // Only an engine that is still speaking is shut down here. In normal order onStop has
        // already shut it down and cleared it.
        if (tts != null && tts!!.isSpeaking) {
            tts?.shutdown()
        }
        tts = null
        super.onDestroy()
    }

    override fun onStop() {
        // Shut down whether or not it speaks: an idle engine still holds its service.
        if (tts != null) {
            tts?.shutdown()
        }
        // Clearing the reference means tSpeech and the row actions need the next onResume before
        // they can use tts again.
        tts = null
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // A new engine is made on every resume, to pair with the shutdown in onStop.
        tts = TextToSpeechText(mContext, Locale.getDefault())
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        /**
         * Lives in the companion object, so every instance of this fragment shares one engine. Any
         * instance's onStop shuts it down for all of them.
         */
        var tts: TextToSpeechText? = null

        /**
         * Linear search that returns the first exact match. A null array or no match gives -1. For
         * example, findIndex(arrayOf("a","b"), "b") returns 1.
         */
        fun findIndex(arr: Array<String>?, t: String?): Int {
            if (arr == null) {
                return -1
            }
            for (i in arr.indices) {
                if (arr[i] == t) {
                    return i
                }
            }
            return -1
        }


    }
}
