/*
 * Wraps an Android TextToSpeech engine that speaks in one fixed Locale and logs each utterance's
 * progress. The engine starts initialising in the constructor and reports back through onInit.
 * onInit applies the locale only if initialisation did not fail. Callers speak, adjust pitch and
 * rate, stop, and call shutdown to release the engine.
 */
package com.ixnevio.voicetranslator.Utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import java.util.Locale

class TextToSpeechText(context: Context?, private val locale: Locale) :
    UtteranceProgressListener(), TextToSpeech.OnInitListener {

    private val TAG = "TextToSpeech"
    private val tts: TextToSpeech

    init {
        // Passing this as the OnInitListener routes the engine's ready or failed status to onInit.
        this.tts = TextToSpeech(context, this)
        this.tts.setOnUtteranceProgressListener(this)
    }

    fun speak(text: String?) {
        // QUEUE_FLUSH drops anything still queued or playing. Every utterance uses the same id, so
        // the logged callbacks can't tell utterances apart.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "myUtteranceID")
    }

    fun pitchVoice(pitch: Float) {
        tts.setPitch(pitch)
    }

    fun speedTTSVoice(speed: Float) {
        tts.setSpeechRate(speed)
    }

    fun stop() {
        tts.stop()
    }

    fun shutdown() {
        tts.shutdown()
    }

    val isSpeaking: Boolean
        get() {
            return tts.isSpeaking
        }

    override fun onInit(status: Int) {
        // On ERROR the language is left at the engine's default.
        if (status != TextToSpeech.ERROR) {
            tts.language = locale
        }
    }

    override fun onStart(utteranceId: String) {
        Log.d(TAG, "onStart / utteranceID = $utteranceId")
    }

    override fun onDone(utteranceId: String) {
        Log.d(TAG, "onDone / utteranceID = $utteranceId")
    }

    override fun onError(utteranceId: String) {
        Log.d(TAG, "onError / utteranceID = $utteranceId")
    }
}
