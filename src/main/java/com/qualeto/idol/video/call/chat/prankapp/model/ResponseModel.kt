/*
 * Holds one parsed server reply for Gson: a status flag, an error code and message, a list of
 * DataModel items, and several path strings plus a random value returned beside that list.
 */
package com.qualeto.idol.video.call.chat.prankapp.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and a key missing
 * from the JSON keeps its default: null, or an empty list for data.
 */
data class ResponseModel(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("error")
    var error: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: ArrayList<DataModel> = ArrayList(),
    @SerializedName("category_path")
    var categoryPath: String? = null,
    @SerializedName("bundle_path")
    var bundlePath: String? = null,
    @SerializedName("thumb_big_path")
    var thumbBigPath: String? = null,
    @SerializedName("thumb_small_path")
    var thumbSmallPath: String? = null,
    @SerializedName("sound_path")
    var soundPath: String? = null,
    @SerializedName("random")
    var random: String? = null
)
