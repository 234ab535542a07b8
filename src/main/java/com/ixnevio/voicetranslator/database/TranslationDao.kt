/*
 * Describes one saved translation row, with source and target text, their languages and their flag
 * values.
 */
package com.ixnevio.voicetranslator.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, inserting with id 0 lets Room assign the next id, which getAll sorts on.
 */
@Entity(tableName = "translateTable")
data class TranslationDao(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "translateFrom") var translate_from: String?,
    @ColumnInfo(name = "translateTo") var translate_to: String?,
    @ColumnInfo(name = "languageFrom") var language_from: String?,
    @ColumnInfo(name = "languageTo") var language_to: String?,
    @ColumnInfo(name = "flagFrom") var flag_from: Int?,
    @ColumnInfo(name = "flagTo") var flag_to: Int?
)
