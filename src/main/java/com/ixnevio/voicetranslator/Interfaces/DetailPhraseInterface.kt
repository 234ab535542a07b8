/*
 * Three callbacks, each handing the implementer a single string to copy, share or pass to tSpeech.
 */
package com.ixnevio.voicetranslator.Interfaces

interface DetailPhraseInterface {

    fun copyItem(copy: String)
    fun shareItem(share:String)
    fun tSpeech(tts : String)
}
