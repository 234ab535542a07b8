/*
 * Lists phrase-book categories as rows of text, each with a fixed icon chosen by row position, and
 * passes each tap to a RecyclerViewClickListener. The inner ViewHolder handles the click itself
 * and then calls back into the adapter's showInterstitialAd. That method counts taps across all
 * rows and shows an interstitial on every second one unless Constants.isAlreadyPurchased is true.
 */
package com.ixnevio.voicetranslator.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnevio.voicetranslator.Interfaces.RecyclerViewClickListener
import com.ixnevio.voicetranslator.R
import com.ixnevio.voicetranslator.Utils.DoubleClickPrevent
import com.ixnevio.voicetranslator.ads.Ads
import com.ixnevio.voicetranslator.subsription.Constants

class PhraseBookAdapter(private val context: Context?, private var list: List<String>, private val listener: RecyclerViewClickListener) : RecyclerView.Adapter<PhraseBookAdapter.ViewHolder>() {
    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Tap counter shared by all rows for the life of this adapter; starting it at 1 makes the
     * first tap skip the ad.
     */
    private var countAd: Int = 1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.phrase_book_adapter, parent, false)
        return ViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val responseData = list[position]
        holder.phraseText!!.text = responseData
        // Icons are tied to positions 0 to 11, so the order of list must match them; a row at
        // position 12 or later sets no background, and a reused view keeps the icon it last
        // showed.
        when (position) {
            0 -> {
                holder.phraseImage?.setBackgroundResource(R.drawable.ic_general)

            }
            1 -> {

                holder.phraseImage?.setBackgroundResource(R.drawable.ic_travel_b)

            }
            2 -> {

                holder.phraseImage?.setBackgroundResource(R.drawable.ic_market_b)

            }
            3 -> {

                holder.phraseImage?.setBackgroundResource(R.drawable.ic_meal_b)

            }
            4 -> {

                holder.phraseImage?.setBackgroundResource(R.drawable.ic_time_date)

            }
            5 -> {

                holder.phraseImage?.setBackgroundResource(R.drawable.ic_in_hospital)
            }

            6 -> {

                holder.phraseImage?.setBackgroundResource(R.drawable.ic_technology_b)

            }
            7 -> {

                holder.phraseImage?.setBackgroundResource(R.drawable.ic_on_airport)

            }
            8 -> {

                holder.phraseImage?.setBackgroundResource(R.drawable.ic_emergency_b)

            }
            9 -> {

                holder.phraseImage?.setBackgroundResource(R.drawable.ic_police_b)

            }
            10 -> {

                holder.phraseImage?.setBackgroundResource(R.drawable.ic_public_b)

            }
            11 -> {

                holder.phraseImage?.setBackgroundResource(R.drawable.ic_restaurant_b)

            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The counter rises before the test, so taps move it from 1 to 2 (no ad), 2 to 3 (ad), then 3
     * to 4 (no ad). context must be a non-null Activity here for the cast and the ad call.
     */
    fun showInterstitialAd() {
        countAd++
        if (countAd % 2 != 0) {
            if (!Constants.isAlreadyPurchased(context!!)) {
                Ads.getInstance(context)!!.showInterstitialAds(context as Activity)
            }
        }
    }

    /**
     * Declared inner so that onClick can reach showInterstitialAd on the enclosing adapter.
     */
    inner class ViewHolder(itemView: View, mListener: RecyclerViewClickListener) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var phraseText: TextView? = itemView.findViewById(R.id.phraseText)
        var phraseImage: ImageView? = itemView.findViewById(R.id.phraseImg)
        private val listener: RecyclerViewClickListener = mListener

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            DoubleClickPrevent.doubleClick(v)
            // adapterPosition is read at tap time rather than at bind time, so it reflects later
            // moves; it is RecyclerView.NO_POSITION once the row has left the adapter. The
            // listener runs before any ad is shown.
            listener.onItemClick(adapterPosition)
            showInterstitialAd()
        }
    }
}
