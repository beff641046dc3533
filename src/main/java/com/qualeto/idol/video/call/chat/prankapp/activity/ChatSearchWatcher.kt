/*
 * Filters the chat-user list as the search text changes. Only afterTextChanged acts: on each edit
 * it builds a new CategoryFilter over the activity's chatUserListAdapter and filters with the
 * whole current text.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.text.Editable
import android.text.TextWatcher
import com.qualeto.idol.video.call.chat.prankapp.adapter.CategoryFilter

class ChatSearchWatcher : TextWatcher {
    @JvmField
    val chatActivity: ChatUserActivity

    constructor(chatUserActivity: ChatUserActivity) {
        chatActivity = chatUserActivity
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        CategoryFilter(chatActivity.chatUserListAdapter).filter(editable)
    }
}
