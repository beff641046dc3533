/*
 * Holds one chat entry; message and time are read-only aliases for content and sentAt.
 */
package com.qualeto.idol.video.call.chat.prankapp.model

data class ChatModel(
    var userId: String? = "",
    var type: Int? = 0,
    var content:  String? = "",
    var sentAt:  String? = "",
) {
    val message get() = content
    val time get() = sentAt
}
