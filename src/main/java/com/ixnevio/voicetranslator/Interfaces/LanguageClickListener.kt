/*
 * A single callback that hands over the whole picked CountryListModel entry, not its position.
 */
package com.ixnevio.voicetranslator.Interfaces

import com.ixnevio.voicetranslator.Utils.CountryListModel

interface LanguageClickListener {
    fun onBottomListItemClick(language: CountryListModel)
}
