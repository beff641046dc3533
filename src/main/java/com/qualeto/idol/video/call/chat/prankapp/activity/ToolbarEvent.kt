package com.qualeto.idol.video.call.chat.prankapp.activity

/** What a tap on a screen's toolbar (secondary_toolbar) means. */
sealed class ToolbarEvent {
    /** The toolbar's left (back) icon. */
    object LeftButtonClicked : ToolbarEvent()
}
