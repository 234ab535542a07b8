package com.ixnevio.voicetranslator.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Insert with id 0 so Room generates the key.
 */
@Entity
data class TranslationDao(
    @PrimaryKey(autoGenerate = true) val id: Int,
    var translate_from: String?,
    var translate_to: String?,
    var language_from: String?,
    var language_to: String?,
    var flag_from: Int?,
    var flag_to: Int?
)
