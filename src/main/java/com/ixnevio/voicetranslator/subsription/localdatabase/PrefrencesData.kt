/*
 * Reads and writes booleans in the private preferences file subscription_prefs, opened again on
 * each call. Writes use apply, so they show in memory at once and reach disk later. A missing key
 * yields the default passed in.
 */
package com.ixnevio.voicetranslator.subsription.localdatabase

import android.content.Context
import android.content.SharedPreferences

/**
 * The subscription state, kept in its own private preferences file apart from "app_prefs".
 */
object PrefrencesData {
    private const val PREFS_NAME = "subscription_prefs"

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun putBoolean(context: Context, key: String, value: Boolean) {
        preferences(context).edit().putBoolean(key, value).apply()
    }

    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean {
        return preferences(context).getBoolean(key, defaultValue)
    }
}
