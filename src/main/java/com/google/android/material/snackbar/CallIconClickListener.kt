package com.google.android.material.snackbar

import android.view.View
import com.qualeto.idol.video.call.chat.prankapp.adapter.VideoCallUserListAdapter
import com.qualeto.idol.video.call.chat.prankapp.model.DataModel

/**
 * App code the shrinker left in this package: the click on a video call list row's call icon
 * (mode 4, the only one constructed), which hands the row's idol to the adapter's onItemClick.
 */
class CallIconClickListener(private val mode: Int, private val adapter: VideoCallUserListAdapter, private val model: DataModel) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClick(model)
    }
}
