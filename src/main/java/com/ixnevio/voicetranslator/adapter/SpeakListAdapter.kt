/*
 * Binds a list of saved translations into RecyclerView rows built from the speak_item_list layout,
 * showing source and target text, language names and flag images. Delete, share, copy and speak
 * taps go to the SpeakItemListener passed in at construction, which performs the actual work; the
 * adapter only reads the list. When the user has no purchase, each bind asks Ads to load a small
 * native ad into the row's ad slot, but only the first row's ad card is made visible.
 */
package com.ixnevio.voicetranslator.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.ixnevio.voicetranslator.Interfaces.SpeakItemListener
import com.ixnevio.voicetranslator.R
import com.ixnevio.voicetranslator.Utils.DoubleClickPrevent
import com.ixnevio.voicetranslator.ads.Ads
import com.ixnevio.voicetranslator.database.AppDatabase
import com.ixnevio.voicetranslator.database.TranslationDao
import com.ixnevio.voicetranslator.subsription.Constants

/**
 * translationList is read by index in onBindViewHolder and sized by getItemCount, so any change to
 * it must be followed by a notify call for the rows to stay in step.
 */
class SpeakListAdapter(var context: Context, private val translationList: ArrayList<TranslationDao>, db: AppDatabase, speakItemListener: SpeakItemListener) : RecyclerView.Adapter<SpeakListAdapter.ViewHolder>() {
    /**
     * The type is nullable, and every click handler uses a safe call, so with a null listener the
     * taps do nothing.
     */
    private var speakListener: SpeakItemListener? = speakItemListener

    /**
     * Looks up each child view once per inflated row so later binds reuse the references; every id
     * must exist in speak_item_list, or the non-null property assignment throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var flagFrom: ImageView = itemView.findViewById(R.id.flag_from)
        var flagTo: ImageView = itemView.findViewById(R.id.flag_to)
        var langFrom: TextView = itemView.findViewById(R.id.lang_from)
        var langTo: TextView = itemView.findViewById(R.id.lang_to)
        var id: TextView = itemView.findViewById(R.id.id)
        var translateForm: EditText = itemView.findViewById(R.id.list_text_from)
        var translateTo: EditText = itemView.findViewById(R.id.list_text_to)
        var deleteitem: ImageView = itemView.findViewById(R.id.deleteIcon)
        var shareitem: ImageView = itemView.findViewById(R.id.shareIcon)
        var copyitem: ImageView = itemView.findViewById(R.id.copyIcon)
        var speakitem: ImageView = itemView.findViewById(R.id.speakIcon)

        val adsLayout: FrameLayout = itemView.findViewById(R.id.nativeAdsList)
        val cardViewAds: MaterialCardView = itemView.findViewById(R.id.nativeAdsCard)
        val shimmerEffect: ShimmerFrameLayout = itemView.findViewById(R.id.smallShimmer)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.speak_item_list,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val dao = translationList[position]
        holder.translateForm.setText(dao.translate_from)
        holder.translateTo.setText(dao.translate_to)
        holder.langFrom.text = dao.language_from
        holder.langTo.text = dao.language_to
        // flag_from and flag_to hold drawable resource ids, and the !! throws a
        // NullPointerException if a stored row has no flag.
        holder.flagFrom.setImageResource(dao.flag_from!!)
        holder.flagTo.setImageResource(dao.flag_to!!)

        holder.deleteitem.setOnClickListener {

            speakListener?.onDeleteItem(dao)

        }

        holder.shareitem.setOnClickListener {

            DoubleClickPrevent.doubleClick(it)
            speakListener?.onShareItem(dao)

        }

        holder.copyitem.setOnClickListener {

            DoubleClickPrevent.doubleClick(it)
            speakListener?.onCopyItem(dao)

        }

        holder.speakitem.setOnClickListener {
            DoubleClickPrevent.doubleClick(it)
            // Speaks the current text of the translateTo EditText rather than dao.translate_to, so
            // any edit the user made in the row is what gets spoken.
            speakListener?.onSpeakItem(holder.translateTo.text.toString())

        }

// Runs on every bind, so an ad load is requested even for rows whose card is hidden below; context
// must be an Activity, or the cast throws a ClassCastException.
if (!Constants.isAlreadyPurchased(context)) {

    Ads.getInstance(context)!!.loadSmallNativeAds(context as Activity,context,holder.adsLayout,holder.shimmerEffect)
    }

        // The native ad card is only shown on the first row
        if (position == 0 ){
            holder.cardViewAds.visibility = View.VISIBLE
        }else{
            // Holders are recycled, so both branches must set visibility, or a reused first-row
            // holder would show its ad card at another position.
            holder.cardViewAds.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return translationList.size
    }

}
