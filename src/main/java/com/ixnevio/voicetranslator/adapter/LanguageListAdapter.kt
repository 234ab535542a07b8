/*
 * Shows a searchable list of countries, each row with a flag image and a name, and reports the
 * tapped row to a LanguageClickListener after saving its position through
 * SharePreferencesSaveData. The adapter keeps two references: list, the full data that filtering
 * always reads from, and copyCountriesList, the rows on screen that binding and counting read.
 * getFilter narrows list by a case-insensitive name prefix, and publishResults swaps the result
 * into copyCountriesList before redrawing every row.
 */
package com.ixnevio.voicetranslator.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnevio.voicetranslator.Interfaces.LanguageClickListener
import com.ixnevio.voicetranslator.R
import com.ixnevio.voicetranslator.Utils.CountryListModel
import com.ixnevio.voicetranslator.Utils.SharePreferencesSaveData
import java.util.Locale

class LanguageListAdapter (var context: Context, val list: ArrayList<CountryListModel>, clickListener: LanguageClickListener) : RecyclerView.Adapter<LanguageListAdapter.MyCountryViewHolder>(), Filterable
{
    // Starts as the same object as list, not a copy, and becomes list itself again whenever the
    // filter text is empty; otherwise it holds a new filtered list.
    var copyCountriesList: ArrayList<CountryListModel> = ArrayList()

    private var mlistener: LanguageClickListener
    init {
        copyCountriesList=list
        mlistener=clickListener

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCountryViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.languages,
            parent, false
        )
        return MyCountryViewHolder(itemView)
    }
    override fun onBindViewHolder(holder: MyCountryViewHolder, position: Int) {
        val responseData = copyCountriesList[position]
        holder.flagImage.setImageResource(responseData.titleImages)
        holder.listName.text=responseData.countriesNames

        holder.itemView.setOnClickListener {

            val saveData = SharePreferencesSaveData(context)
            // The stored value is the row's position in the shown list at bind time, so after a
            // filter narrows the rows it can differ from that row's index in the full list.
            saveData.setSelectState(position)

            mlistener.onBottomListItemClick(responseData)
        }
        holder.listName.text=copyCountriesList[position].countriesNames

    }

    class MyCountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var flagImage: ImageView = itemView.findViewById(R.id.flag1)
        var listName: TextView = itemView.findViewById(R.id.language_name)

    }

    override fun getItemCount(): Int {
        return copyCountriesList.size
    }

    override fun getFilter(): Filter
    {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults
            {
                // A null constraint becomes the text "null" here, so only empty text brings back
                // the full list. This runs on the filter's own thread, so the shown rows change
                // only in publishResults, on the main thread.
                val charString = constraint.toString()
                val shownList: ArrayList<CountryListModel>
                if (charString.isEmpty())
                {
                    shownList = list
                } else {
                    val filteredList = ArrayList<CountryListModel>()
                    for (row in list) {
                        // Both sides are lowercased with Locale.ROOT, so case is ignored; for
                        // example the text "sp" keeps a name that starts with "Sp" but drops one
                        // that has "sp" only later in the word.
                        if (row.countriesNames.lowercase(Locale.ROOT)
                                .startsWith(charString.lowercase(Locale.ROOT))
                        ) {
                            filteredList.add(row)
                        }
                    }

                    shownList = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = shownList
                Log.e("TAG", "Filtering: $filterResults")
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence?, results: FilterResults?
            ) {
                // Runs on the main thread; swapping the reference and calling notifyDataSetChanged
                // rebinds every row, since no per-item changes are worked out.
                copyCountriesList = results!!.values as ArrayList<CountryListModel>
                notifyDataSetChanged()
            }
        }
    }
}
