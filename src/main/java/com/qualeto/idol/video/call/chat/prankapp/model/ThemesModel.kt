/*
 * Carries one theme record as Gson reads it, with each server value from Id to SoundName kept as a
 * nullable string, so numeric and flag values arrive as text.
 */
package com.qualeto.idol.video.call.chat.prankapp.model

import com.google.gson.annotations.SerializedName

/**
 * dummyMessage and isSelected have no SerializedName, so Gson fills them only from keys spelled
 * exactly that way; otherwise they keep their defaults, an empty string and false.
 */
data class ThemesModel(
    @SerializedName("Id")
    var id: String? = null,
    @SerializedName("Cat_Id")
    var CatId: String? = null,
    @SerializedName("App_Version")
    var AppVersion: String? = null,
    @SerializedName("Theme_Name")
    var ThemeName: String? = null,
    @SerializedName("Theme_Info")
    var ThemeInfo: String? = null,
    @SerializedName("sound_size")
    var soundSize: String? = null,
    @SerializedName("GameobjectName")
    var GameobjectName: String? = null,
    @SerializedName("Is_Preimum")
    var IsPreimum: String? = null,
    @SerializedName("Theme_Counter")
    var ThemeCounter: String? = null,
    @SerializedName("isNewRealise")
    var isNewRealise: String? = null,
    @SerializedName("Theme_lang")
    var ThemeLang: String? = null,
    @SerializedName("Theme_Bundle")
    var themeBundle: String? = null,
    @SerializedName("Thumnail_Big")
    var ThumnailBig: String? = null,
    @SerializedName("Thumnail_Small")
    var thumnailSmall: String? = null,

    /*Sound*/
    @SerializedName("SoundFile")
    var SoundFile: String? = null,
    @SerializedName("SoundName")
    var SoundName: String? = null,

    var dummyMessage: String? = "",
    var isSelected: Boolean = false
)
