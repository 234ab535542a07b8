/*
 * A plain holder for a drawable resource id, a display name and a language code; only the code can
 * be reassigned.
 */
package com.ixnevio.voicetranslator.Utils

class CountryListModel(
    val titleImages: Int,
    val countriesNames: String,
    var countriesCodes: String
)
