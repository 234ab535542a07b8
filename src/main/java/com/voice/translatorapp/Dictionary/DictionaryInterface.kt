package com.voice.translatorapp.Dictionary

import com.voice.translatorapp.Models.DictionaryModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The dictionary API, used with RetrofitResponse's base URL (".../api/v2/entries/en/"):
 * the word looked up is the last path segment.
 */
interface DictionaryInterface {
    @GET("{word}")
    fun getSearchData(@Path("word") word: String): Call<DictionaryModel>
}
