/*
 * A single callback that reports a clicked item by its Int position only.
 */
package com.ixnevio.voicetranslator.Interfaces

interface RecyclerViewClickListener {
    fun onItemClick(position: Int)
}
