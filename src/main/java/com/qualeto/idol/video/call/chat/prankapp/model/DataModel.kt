/*
 * Maps one category record from JSON with Gson, using the SerializedName keys, including its
 * nested list of themes; dummyMessage, isSelected and isFavourite have no such key and default to
 * empty or false.
 */
package com.qualeto.idol.video.call.chat.prankapp.model

import com.google.gson.annotations.SerializedName

data class DataModel(
    @SerializedName("Id")
    var id: String? = null,

    @SerializedName("Cat_Name")
    var catName: String? = null,

    @SerializedName("Category_image")
    var categoryImage: String? = null,

    @SerializedName("CreatedAt")
    var CreatedAt: String? = null,

    @SerializedName("themes_total_count")
    var themesTotalCount: String? = null,

    @SerializedName("themes")
    var themesList: ArrayList<ThemesModel> = arrayListOf(),

    var dummyMessage: String = "",
    var isSelected: Boolean = false,
    var isFavourite: Boolean = false,
)
