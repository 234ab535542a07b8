// Stand-in for Firebase Analytics, which no registry here serves: it keeps no data and sends
// nothing; logEvent writes the event to the log, so a run shows what the app would report.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "event $name ${params?.keySet()?.associateWith { params.get(it) }}")
    }

    class Param {
        companion object {
            const val CONTENT_TYPE = "content_type"
        }
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
