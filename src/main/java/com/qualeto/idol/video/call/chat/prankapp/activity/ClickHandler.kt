package com.qualeto.idol.video.call.chat.prankapp.activity

import android.view.View
import app.databinding.ItemActionBinding
import com.qualeto.idol.video.call.chat.prankapp.R

/**
 * A click listener that hands the screen a ToolbarEvent: a tap on the left icon of a toolbar
 * (the iconImage of the ItemActionBinding whose root holds the view) is LeftButtonClicked. Taps
 * on other views are no toolbar event and are not passed on.
 */
class ClickHandler(private val onEvent: (ToolbarEvent) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        val toolbar = (view.parent as? View)?.getTag(R.id.dataBinding) as? ItemActionBinding
        if (toolbar != null && view == toolbar.iconImage) {
            onEvent(ToolbarEvent.LeftButtonClicked)
        }
    }
}
