/*
 * Shows phrasebook categories for a chosen pair of languages, with two language spinners, their
 * flags, a swap button and, unless the user has purchased, a native ad. Language names and
 * category titles come from one bundled JSON asset, which is read and parsed again on each
 * refresh. The chosen spinner positions are kept in SharePreferencesSaveData and also index
 * List.phrasesList for flags and language names. onViewCreated must build the language list, then
 * the spinners, then the categories, because each step reads what the one before it set. Tapping a
 * category opens PhraseDetailFragment with the position and both language names.
 */
package com.ixnevio.voicetranslator.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixnevio.voicetranslator.Interfaces.RecyclerViewClickListener
import com.ixnevio.voicetranslator.R
import com.ixnevio.voicetranslator.Utils.List
import com.ixnevio.voicetranslator.Utils.SharePreferencesSaveData
import com.ixnevio.voicetranslator.adapter.PhraseBookAdapter
import com.ixnevio.voicetranslator.ads.Ads
import com.ixnevio.voicetranslator.databinding.FragmentPhraseBooksBinding
import com.ixnevio.voicetranslator.subsription.Constants
import java.io.IOException
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject

/**
 * Bundle keys of the fragment's arguments.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PhraseBooksFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Parallel lists from the "languages" array, so index i of langList and codeList describe the
     * same language.
     */
    private var langList = ArrayList<String>()
    private var codeList = ArrayList<String>()
    /**
     * Category titles in languageFrom and in languageTo, one entry per category at the same index.
     * Only categoriesList1 is handed to the adapter.
     */
    private var categoriesList1 = ArrayList<String>()
    private var categoriesList2 = ArrayList<String>()
    private lateinit var binding: FragmentPhraseBooksBinding
    /**
     * Language names used as property keys inside each category object. They are first set in
     * setSpinner and are reassigned by the spinners and the swap button.
     */
    private lateinit var languageFrom: String
    private lateinit var languageTo: String
    var phraseBookAdapter: PhraseBookAdapter? = null
    var listener: RecyclerViewClickListener? = null
    /**
     * Holds the saved spinner positions spinnerPharse1 and spinnerPharse2, which are also indices
     * into List.phrasesList.
     */
    private lateinit var sharedPreferences: SharePreferencesSaveData
    private lateinit var bundle: Bundle
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private lateinit var mContext: Context
    /**
     * mContext is set here and used by every later step, so none of them can run before the
     * fragment is attached.
     */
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhraseBooksBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
        sharedPreferences = SharePreferencesSaveData(mContext)
        loadNativeAd()
        // The listener is created before the adapters, because each adapter built here and in
        // clickListener dereferences it with !!.
        listener = object : RecyclerViewClickListener {
            override fun onItemClick(position: Int) {
                Log.e("TAG", "onItemClick: ", )
                val phraseDetailFragment = PhraseDetailFragment()
                val bundle = Bundle()
                bundle.putInt("position",position)
                bundle.putString("language1",languageFrom)
                bundle.putString("language2",languageTo)
                phraseDetailFragment.arguments = bundle
                // Replacing the fragment in containerP and adding it to the back stack lets Back
                // return to this list.
                parentFragmentManager.beginTransaction().replace(R.id.containerP, phraseDetailFragment).addToBackStack(null).commit()
            }
        }
        // Order matters: setSpinner reads langList from initLanguages, and initCategories reads
        // languageFrom and languageTo, which are lateinit and first assigned in setSpinner.
        initLanguages()
        setSpinner()
        initCategories()
        binding.rvPhraseBook.layoutManager = LinearLayoutManager(mContext)
        binding.rvPhraseBook.setHasFixedSize(true)
        phraseBookAdapter = PhraseBookAdapter(mContext, categoriesList1, listener!!)
        binding.rvPhraseBook.adapter = phraseBookAdapter
        phraseBookAdapter!!.notifyDataSetChanged()
        clickListener()
    }

    private fun loadNativeAd() {
        // The ad is skipped for purchasers. The cast requires the attached context to be an
        // Activity.
        if (!Constants.isAlreadyPurchased(mContext)) {
            Ads.getInstance(mContext)!!.loadNativeAds(
                mContext as Activity,
                mContext,
                binding.largeNativeAds,
                binding.shimmerLarge.shimmeref
            )
        }
    }

    private fun setSpinner() {
        val adapter = ArrayAdapter(mContext, R.layout.spinner_items, langList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerFrom.adapter = adapter
        binding.spinnerTo.adapter = adapter
        // The saved positions select both the spinner items and the flags, so List.phrasesList
        // must have an entry for each spinner position.
        binding.spinnerFrom.setSelection(sharedPreferences.spinnerPharse1)
        binding.spinnerTo.setSelection(sharedPreferences.spinnerPharse2)
        binding.imgInput.setImageResource( List.phrasesList[sharedPreferences.spinnerPharse1].titleImages)
        binding.imgOutput.setImageResource( List.phrasesList[sharedPreferences.spinnerPharse2].titleImages)
        // These start as the first and third names in langList, not the saved positions, so the
        // asset must list at least three languages.
        languageFrom = langList[0]
        languageTo = langList[2]
        Log.d("TAG", "onCreate: $languageFrom")
    }

    private fun initLanguages() {
        try {
            // The asset holds a "languages" array of objects with "Language" and "Code" strings.
            val obj = JSONObject(loadJsonFromAsset("phrases_books/category_phrase.json"))
            val jsonArray = obj.getJSONArray("languages")
            langList = ArrayList()
            codeList = ArrayList()
            for (i in 0 until jsonArray.length()) {
                val jo_inside = jsonArray.getJSONObject(i)
                Log.d("Details-->", jo_inside.getString("Language"))
                val language = jo_inside.getString("Language")
                val code = jo_inside.getString("Code")
                langList.add(language)
                codeList.add(code)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun initCategories() {
        try {
            val obj = JSONObject(loadJsonFromAsset("phrases_books/category_phrase.json"))
            // Each category object maps a language name to that category's title, so getString
            // fails when a language has no title. The loop then stops, keeping the categories read
            // so far.
            val jsonArray = obj.getJSONArray("categories")
            categoriesList1 = ArrayList()
            categoriesList2 = ArrayList()
            for (i in 0 until jsonArray.length()) {
                val jo_inside = jsonArray.getJSONObject(i)
                Log.d("Details-->", jo_inside.getString(languageFrom))
                Log.d("Details-->", jo_inside.getString(languageTo))
                categoriesList1.add(jo_inside.getString(languageFrom))
                categoriesList2.add(jo_inside.getString(languageTo))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun loadJsonFromAsset(filename: String): String? {
        return try {
            val inputStream = mContext.assets.open(filename)
            // available() is taken as the whole asset size, and the asset is read in one call and
            // decoded as UTF-8. An IOException gives null.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    private fun clickListener(){
        binding.spinnerFrom.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The name comes from List.phrasesList at the spinner position, not from langList.
                // The two must therefore list languages in the same order.
                languageFrom = List.phrasesList[position].countriesNames
                // The position is saved before flagSwipe, because flagSwipe reads positions from
                // preferences rather than from the spinners.
                sharedPreferences.spinnerPharse1 = position
                flagSwipe()
                initCategories()
                // A new adapter is needed because initCategories replaced categoriesList1 with a
                // new list object.
                phraseBookAdapter =
                    PhraseBookAdapter(requireContext(), categoriesList1, listener!!)
                binding.rvPhraseBook.adapter = phraseBookAdapter
                phraseBookAdapter!!.notifyDataSetChanged()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spinnerTo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only the target side changes here. categoriesList2 is rebuilt and the flags are
                // refreshed, but the adapter is left in place.
                languageTo = List.phrasesList[position].countriesNames
                sharedPreferences.spinnerPharse2 = position
                initCategories()
                flagSwipe()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.swipeLanguages.setOnClickListener {
            // Swaps the saved positions first, so that from 1 and to 3 become from 3 and to 1.
            // Then it swaps the spinner selections and the language names.
            val From: Int = sharedPreferences.spinnerPharse1
            val To: Int = sharedPreferences.spinnerPharse2
            sharedPreferences.spinnerPharse1 = To
            sharedPreferences.spinnerPharse2 = From
            val fromPosition = binding.spinnerFrom.selectedItemPosition
            val toPosition = binding.spinnerTo.selectedItemPosition
            binding.spinnerFrom.setSelection(toPosition)
            binding.spinnerTo.setSelection(fromPosition)
            val strtemp: String = languageFrom
            languageFrom = languageTo
            languageTo = strtemp
            flagSwipe()
            // The adapter is rebuilt from categoriesList1 as it stands. initCategories is not
            // called in this handler.
            phraseBookAdapter = PhraseBookAdapter(mContext, categoriesList1, listener!!)
            binding.rvPhraseBook.adapter = phraseBookAdapter
            phraseBookAdapter!!.notifyDataSetChanged()
            bundle = Bundle()
            // Records each swap as a "swipe_button" analytics event tagged with the phrasebook
            // screen.
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "phrasebook Screen")
            firebaseAnalytics!!.logEvent("swipe_button", bundle)
        }
    }

    /**
     * Both flags are read from the saved positions, so callers must store a position before
     * calling this.
     */
    private fun flagSwipe() {
        binding.imgInput.setImageResource(
            List.phrasesList[sharedPreferences.spinnerPharse1].titleImages
        )
        binding.imgOutput.setImageResource( List.phrasesList[sharedPreferences.spinnerPharse2].titleImages)
    }
}
