/*
 * Describes one selectable language by name and code, with an optional id and flag.
 */
package com.qualeto.idol.video.call.chat.prankapp.model

data class LanguageModel(
    val id: Int? = 0,
    val languageName: String,
    val languageCode: String,
    val flag: String? = "",
)
