package com.ixnevio.voicetranslator.Utils

import android.content.Context
import android.net.ConnectivityManager

object CheckInternetConnection {
    /**
     * Asks the system's connectivity service whether a network is connected; a null context counts
     * as offline.
     */
    @Suppress("DEPRECATION")
    fun checkConnection(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
