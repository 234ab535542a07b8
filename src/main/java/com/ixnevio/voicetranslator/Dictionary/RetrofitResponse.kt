package com.ixnevio.voicetranslator.Dictionary

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds one shared Retrofit client for the dictionary API.
 */
object RetrofitResponse {

    private var retrofit: Retrofit? = null
    /**
     * Retrofit needs the base URL to end with "/", and relative endpoint paths resolve against it.
     */
    private val BASE_URL = System.getProperty("voicetranslator.dictionary.url", "https://api.dictionaryapi.dev/api/v2/entries/en/")


    /**
     * Built on first access and reused afterwards.
     */
    val retrofitInstance: Retrofit
        get() {
            if (retrofit == null) {
                retrofit = Retrofit.Builder().baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit as Retrofit
        }

}
