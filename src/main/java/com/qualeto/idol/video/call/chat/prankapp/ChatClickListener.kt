package com.qualeto.idol.video.call.chat.prankapp

/**
 * What a tap on the chat popup does (MyAppTask), handed to SubmitClickListener as its callback.
 * The popup's message text it is given is not needed: the action reads the round's state itself.
 */
class ChatClickListener(private val action: () -> Unit) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        action()
    }
}
