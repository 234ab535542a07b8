/*
 * Stores the translator's user settings in one private SharedPreferences file and exposes each
 * setting as a getter/setter pair or a Kotlin property. Every read goes straight to the
 * preferences with a hard-coded default, so an unset key yields that default. Every write goes
 * through the single shared editor field and calls apply(), which updates the in-memory values at
 * once and writes to disk in the background. No setter checks its input, and each setter writes
 * exactly one key.
 */
package com.ixnevio.voicetranslator.Utils

import android.content.Context
import android.content.SharedPreferences
import com.ixnevio.voicetranslator.R

class SharePreferencesSaveData(context: Context) {

    /**
     * Preference keys; apart from PREFS_Name, which names the file, each key is read by one getter
     * and written by one setter.
     */
    companion object {

        private const val PREFS_Name = "app_prefs"
        private const val LanguageF = "language_from"
        private const val LanguageT = "language_to"
        private const val LANG_f = "lang_from"
        private const val LANG_t = "lang_to"
        private const val LANG_F = "lang_f"
        private const val LANG_T = "lang_t"
        private const val CODE_LANG_F = "code_lang_f"
        private const val CODE_LANG_T = "code_lang_t"
        private const val CODE_LANG_f = "code_lang_from"
        private const val CODE_LANG_t = "code_lang_to"
        private const val FLAG_FROM = "flag_from"
        private const val FLAG_TO = "flag_to"
        private const val THEMECHANGED = "theme_changed"
        private const val TRANSLATOR_PITCH = "voicePitch"
        private const val TRANSLATOR_SPEECD = "voiceSpeed"
        private const val ENTER_TEXT = "enter_text"
        private const val SELECT_LANGUAGE = "select_language"
        private const val OFFLINE_TEXT = "offline"
        private const val DOWNLOAD_ICON = "download"
        private const val IS_DOWNLOAD = "is_download"
        private const val LANGUAGE_1 = "language_1"
        private const val LANGUAGE_2 = "language_2"
        private const val CHECK_ICON = "check_icon"
        private const val PHRASE_1 = "phrase_language_1"
        private const val PHRASE_2 = "phrase_language_2"
        private const val IAP_PURCHASE = "iap_purchase"
    }

    /**
     * MODE_PRIVATE keeps the file private to this app; every instance built with this name opens
     * the same preferences and sees the others' writes.
     */
    private val sharedPreferences = context.getSharedPreferences(PREFS_Name, Context.MODE_PRIVATE)
    /**
     * One Editor is created per instance and reused by every setter; each setter puts its key and
     * calls apply() straight away.
     */
    var editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun getIaPurchase(): Boolean {
        return sharedPreferences.getBoolean(IAP_PURCHASE, false)
    }

    fun setIaPurchase(iapPurchase: Boolean) {
        editor.putBoolean(IAP_PURCHASE, iapPurchase).apply()
    }

    fun getSpinnerlang1(): Int {
        // Returns 19 until setSpinnerlang1 stores a value; whatever Int is stored comes back
        // unchanged.
        return sharedPreferences.getInt(LanguageF, 19)
    }

    fun setSpinnerlang1(Language1: Int) {
        editor.putInt(LanguageF, Language1).apply()
    }

    fun getSpinnerLang2(): Int {
        // Returns 23 until a value is stored.
        return sharedPreferences.getInt(LanguageT, 23)
    }

    fun setSpinnerLang2(Language2: Int) {
        editor.putInt(LanguageT, Language2).apply()
    }

    /**
     * spinnerPharse1 defaults to 1 and spinnerPharse2 to 0, so the two start on different values
     * when nothing is stored.
     */
    var spinnerPharse1: Int
        get() {
            return sharedPreferences.getInt(PHRASE_1, 1)
        }
        set(phrase1) {
            editor.putInt(PHRASE_1, phrase1).apply()
        }

    var spinnerPharse2: Int
        get() {
            return sharedPreferences.getInt(PHRASE_2, 0)
        }
        set(phrase2) {
            editor.putInt(PHRASE_2, phrase2).apply()
        }

    var myStringfrom: String
        get() {
            // getString returns the default only when the key is absent; the fallback to an empty
            // string applies only if null comes back.
            return sharedPreferences.getString(LANG_f, "English") ?: ""
        }
        set(myStringfrom) {
            editor.putString(LANG_f, myStringfrom).apply()
        }

    var myStringto: String
        get() {
            return sharedPreferences.getString(LANG_t, "German") ?: ""
        }
        set(myStringto) {
            editor.putString(LANG_t, myStringto).apply()
        }

    var myStringCodefrom: String
        get() {
            return sharedPreferences.getString(CODE_LANG_f, "en") ?: ""
        }
        set(myStringCodefrom) {
            editor.putString(CODE_LANG_f, myStringCodefrom).apply()
        }

    var myStringCodeto: String
        get() {
            return sharedPreferences.getString(CODE_LANG_t, "de") ?: ""
        }
        set(myStringCodeto) {
            editor.putString(CODE_LANG_t, myStringCodeto).apply()
        }

    /**
     * flagfrom and flagto keep drawable resource ids under the keys LANGUAGE_1 and LANGUAGE_2;
     * FLAG_FROM and FLAG_TO belong to flagFrom and flagTo below.
     */
    var flagfrom: Int
        get() {
            return sharedPreferences.getInt(LANGUAGE_1, R.drawable.united_states)
        }
        set(flagfrom) {
            editor.putInt(LANGUAGE_1, flagfrom).apply()
        }

    var flagto: Int
        get() {
            return sharedPreferences.getInt(LANGUAGE_2, R.drawable.germany)
        }
        set(flagto) {
            editor.putInt(LANGUAGE_2, flagto).apply()
        }

    /**
     * Differs from myStringfrom only in letter case but uses the key lang_f instead of lang_from,
     * so the two properties hold separate values.
     */
    var myStringFrom: String
        get() {
            return sharedPreferences.getString(LANG_F, "English") ?: ""
        }
        set(myStringFrom) {
            editor.putString(LANG_F, myStringFrom).apply()
        }

    var myStringTo: String
        get() {
            return sharedPreferences.getString(LANG_T, "German") ?: ""
        }
        set(myStringTo) {
            editor.putString(LANG_T, myStringTo).apply()
        }

    /**
     * Likewise separate from myStringCodefrom: the key is code_lang_f, not code_lang_from.
     */
    var myStringCodeFrom: String
        get() {
            return sharedPreferences.getString(CODE_LANG_F, "en") ?: ""
        }
        set(myStringCodeFrom) {
            editor.putString(CODE_LANG_F, myStringCodeFrom).apply()
        }

    var myStringCodeTo: String
        get() {
            return sharedPreferences.getString(CODE_LANG_T, "de") ?: ""
        }
        set(myStringCodeTo) {
            editor.putString(CODE_LANG_T, myStringCodeTo).apply()
        }

    var flagFrom: Int
        get() {
            return sharedPreferences.getInt(FLAG_FROM, R.drawable.united_states)
        }
        set(flagFrom) {
            editor.putInt(FLAG_FROM, flagFrom).apply()
        }

    var flagTo: Int
        get() {
            return sharedPreferences.getInt(FLAG_TO, R.drawable.germany)
        }
        set(flagTo) {
            editor.putInt(FLAG_TO, flagTo).apply()
        }

    fun getThemeChanged(): Boolean {
        // Defaults to true, so the theme reads as changed until setThemeChanged(false) is stored.
        return sharedPreferences.getBoolean(THEMECHANGED, true)
    }

    fun setThemeChanged(themeChanged: Boolean) {
        editor.putBoolean(THEMECHANGED, themeChanged).apply()
    }

    var pitchVoice: Int
        get() {
            // Pitch and speed are kept as Ints with default 50; no scaling is applied here.
            return sharedPreferences.getInt(TRANSLATOR_PITCH, 50)
        }
        set(pitchVice) {
            editor.putInt(TRANSLATOR_PITCH, pitchVice).apply()
        }

    var speedVice: Int
        get() {
            return sharedPreferences.getInt(TRANSLATOR_SPEECD, 50)
        }
        set(speedVice) {
            editor.putInt(TRANSLATOR_SPEECD, speedVice).apply()
        }

    fun getEdtTextString(): String {
        return sharedPreferences.getString(ENTER_TEXT, "") ?: ""
    }

    fun setEdtTextString(edtTextString: String) {
        editor.putString(ENTER_TEXT, edtTextString).apply()
    }

    fun getSelectState(): Int {
        return sharedPreferences.getInt(SELECT_LANGUAGE, 0)
    }

    fun setSelectState(selectState: Int) {
        editor.putInt(SELECT_LANGUAGE, selectState).apply()
    }

    fun getOffline(): String {
        // Defaults to the literal text offline.
        return sharedPreferences.getString(OFFLINE_TEXT, "offline") ?: ""
    }

    fun setOffline(text: String) {
        editor.putString(OFFLINE_TEXT, text).apply()
    }

    fun getDownload(): Int {
        return sharedPreferences.getInt(DOWNLOAD_ICON, 0)
    }

    fun setDownload(download: Int) {
        editor.putInt(DOWNLOAD_ICON, download).apply()
    }

    fun isDownload(): Boolean {
        return sharedPreferences.getBoolean(IS_DOWNLOAD, false)
    }

    /**
     * This Boolean overload writes IS_DOWNLOAD, while setDownload(Int) writes DOWNLOAD_ICON.
     * Kotlin picks the overload by argument type, so setDownload(1) and setDownload(true) change
     * different settings.
     */
    fun setDownload(download: Boolean) {
        editor.putBoolean(IS_DOWNLOAD, download).apply()
    }

    fun getCheckOfflineIcon(): Boolean {
        return sharedPreferences.getBoolean(CHECK_ICON, false)
    }

    fun setCheckOfflineIcon(value: Boolean) {
        editor.putBoolean(CHECK_ICON, value).apply()
    }
}
