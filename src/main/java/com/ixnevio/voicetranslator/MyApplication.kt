/*
 * At process start, initializes the MobileAds SDK with an empty completion listener, then
 * constructs OpenAds with this application.
 */
package com.ixnevio.voicetranslator

import android.app.Application

import com.google.android.gms.ads.MobileAds
import com.ixnevio.voicetranslator.ads.OpenAds

class MyApplication: Application() {
    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this) {}
        OpenAds(this)

    }
}
