/*
 * onSpeakItem gets a plain String, while the share, copy and delete callbacks each get a whole
 * TranslationDao.
 */
package com.ixnevio.voicetranslator.Interfaces

import com.ixnevio.voicetranslator.database.TranslationDao

interface SpeakItemListener {
    fun onSpeakItem(speakitem: String)
    fun onShareItem(shareItem: TranslationDao)
    fun onCopyItem(copyItem: TranslationDao)
    fun onDeleteItem(deleteItem: TranslationDao)
}
