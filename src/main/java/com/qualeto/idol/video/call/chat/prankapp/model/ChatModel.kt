package com.qualeto.idol.video.call.chat.prankapp.model

/**
 * Every field has a default, so ChatModel() can be built without arguments.
 */
data class ChatModel(
    var userId: String? = "",
    var chatId: Int? = 0,
    var message:  String? = "",
    var time:  String? = "",
)
