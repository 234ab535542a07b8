/*
 * Lets the user pick a language from List.listOfCountries in a searchable list. Typing in the
 * search view filters the adapter, and focusing it hides a label. A tap reaches
 * onBottomListItemClick through the LanguageClickListener this activity implements. That method
 * saves the chosen name, code and flag as the "from" language in preferences. It then places
 * IxneVioFragment over the screen with those values as arguments and logs an analytics event.
 */
package com.ixnevio.voicetranslator.view

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.ixnevio.voicetranslator.Interfaces.LanguageClickListener
import com.ixnevio.voicetranslator.Utils.CountryListModel
import com.ixnevio.voicetranslator.Utils.List
import com.ixnevio.voicetranslator.Utils.SharePreferencesSaveData
import com.ixnevio.voicetranslator.adapter.LanguageListAdapter
import com.ixnevio.voicetranslator.databinding.ActivityListBinding
import com.ixnevio.voicetranslator.fragments.IxneVioFragment

class ListActivity : AppCompatActivity(), LanguageClickListener {
    private lateinit var binding: ActivityListBinding
    private lateinit var sharedPreferences: SharePreferencesSaveData
    private lateinit var bundleFirebase: Bundle
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics= FirebaseAnalytics.getInstance(this)
        sharedPreferences = SharePreferencesSaveData(this)
        // The activity is passed twice, as the context and as the click listener, so item taps
        // come back to onBottomListItemClick.
        val languageAdapter = LanguageListAdapter(this, List.listOfCountries, this)
        binding.rvLanguage.layoutManager = LinearLayoutManager(this@ListActivity)
        binding.rvLanguage.adapter = languageAdapter
        // The label is hidden while the search field has focus and shown again when focus leaves.
        binding.searchLanguages.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.txt.visibility = View.INVISIBLE
            } else {
                binding.txt.visibility = View.VISIBLE
            }
        }
        binding.searchLanguages.setOnQueryTextListener(object : SearchView.OnQueryTextListener  {
            // Returning false lets the SearchView carry out its default submit behaviour.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filtering runs on every keystroke. Because of toString, a null query is filtered
                // as the text "null".
                languageAdapter.filter.filter(newText.toString())
                return false
            }

        })

    }

    override fun onBottomListItemClick(language: CountryListModel) {
        sharedPreferences.myStringfrom = language.countriesNames
        sharedPreferences.myStringCodefrom = language.countriesCodes
        sharedPreferences.flagfrom = language.titleImages
        val ixneVioFragment = IxneVioFragment()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The arguments are read back from the preferences just written, so the fragment and
        // preferences hold the same language.
        val bundle = Bundle()
        bundle.putString("name", sharedPreferences.myStringfrom)
        bundle.putString("code", sharedPreferences.myStringCodefrom)
        bundle.putInt("flag", sharedPreferences.flagfrom)
        ixneVioFragment.arguments = bundle
        // add, not replace, stacks a new fragment instance over the frame on each tap. commit
        // applies it asynchronously.
        fragmentTransaction.add(binding.framlayout.id, ixneVioFragment)
        fragmentTransaction.commit()
        bundleFirebase = Bundle()
        bundleFirebase.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"listActivity Screen" )
        firebaseAnalytics.logEvent("language_list_item_click",bundleFirebase)
    }
}
