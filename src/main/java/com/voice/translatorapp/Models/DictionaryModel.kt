package com.voice.translatorapp.Models

import com.google.gson.annotations.SerializedName

/** The dictionary API's answer: a JSON array of entries for the word looked up. */
class DictionaryModel : ArrayList<DictionaryModelItem>()

data class DictionaryModelItem(
    val word: String? = null,
    val origin: String? = null,
    val meanings: List<Meaning>? = null,
)

data class Meaning(
    @SerializedName("definitions") val definitionSts: List<Definition>? = null,
)

/** example is null when the API gives none; synonyms may be an empty list. */
data class Definition(
    val definition: String? = null,
    val example: String? = null,
    val synonyms: List<String>? = null,
)
