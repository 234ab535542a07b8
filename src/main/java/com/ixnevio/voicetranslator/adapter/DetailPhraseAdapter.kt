/*
 * Shows a list of phrase pairs, with each row pairing an entry of phrasesFrom with the entry at
 * the same position in phrasesTo. Row actions are forwarded to a DetailPhraseInterface. Speak,
 * copy and share all pass the text currently shown in the row's translated TextView rather than
 * the list element. Copy and share also call DoubleClickPrevent.doubleClick on the clicked view
 * before forwarding.
 */
package com.ixnevio.voicetranslator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnevio.voicetranslator.Interfaces.DetailPhraseInterface
import com.ixnevio.voicetranslator.R
import com.ixnevio.voicetranslator.Utils.DoubleClickPrevent

/**
 * phrasesFrom and phrasesTo are indexed by the same position while the count comes from
 * phrasesFrom. phrasesTo must be at least as long, or binding throws IndexOutOfBoundsException.
 */
class DetailPhraseAdapter(
    private val context: Context,
    private var phrasesFrom: List<String>,
    private var phrasesTo: List<String>,
    code: String,
    private val itemClick: DetailPhraseInterface
) :
    RecyclerView.Adapter<DetailPhraseAdapter.ViewHolder>() {
    private val languageCode: String
    /**
     * Built once from the adapter's context and reused for every row.
     */
    private var mInflater: LayoutInflater

    init {
        mInflater = LayoutInflater.from(context)
        this.languageCode = code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot false lets RecyclerView add the view itself while the parent's layout
        // params still apply.
        val view = mInflater.inflate(R.layout.detial_phrase, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtPhraseFrom.text = phrasesFrom[position]
        holder.txtPhraseTo.text = phrasesTo[position]
        // The speak listener is replaced on every bind. It reads the TextView when clicked instead
        // of capturing phrasesTo[position].
        holder.imgSpeak.setOnClickListener { v: View? ->
            itemClick.tSpeech(
                holder.txtPhraseTo.text.toString()
            )
        }
    }

    override fun getItemCount(): Int {
        return phrasesFrom.size
    }


    /**
     * Copy and share listeners are set once per holder. Because they read txtPhraseTo when
     * clicked, a recycled holder sends the text of the row it currently shows.
     */
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var txtPhraseFrom: TextView
        var txtPhraseTo: TextView
        var imgSpeak: ImageView
        private val imgCopy: ImageView
        private val imgShare: ImageView

        init {
            txtPhraseFrom = itemView.findViewById(R.id.current_language)
            txtPhraseTo = itemView.findViewById(R.id.translate_language)
            imgSpeak = itemView.findViewById(R.id.speakImg)
            imgCopy = itemView.findViewById(R.id.copyImg)
            imgShare = itemView.findViewById(R.id.shareImg)
            imgCopy.setOnClickListener { v: View ->
                DoubleClickPrevent.doubleClick(v)
                itemClick.copyItem(txtPhraseTo.text.toString())
            }
            imgShare.setOnClickListener { v: View ->
                DoubleClickPrevent.doubleClick(v)
                itemClick.shareItem(txtPhraseTo.text.toString())
            }
        }
    }
}
