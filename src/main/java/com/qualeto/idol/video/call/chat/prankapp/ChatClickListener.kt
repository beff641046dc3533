package com.qualeto.idol.video.call.chat.prankapp

/**
 * What a tap on the chat popup does (MyAppTask), handed to SubmitClickListener as its callback,
 * which gives it the popup's message text.
 */
class ChatClickListener(private val action: (String) -> Unit) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        action(message.toString())
    }
}
