package com.ixnevio.voicetranslator.Dictionary

import android.os.Handler
import android.os.Looper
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
                    // Callbacks touch views: deliver them on the main thread, which Retrofit does
                    // by itself only where it detects a Dalvik VM (not on the Robolectric host).
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .build()
            }
            return retrofit!!
        }

}
