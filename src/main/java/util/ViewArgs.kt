package util

import android.view.View

// The same visibility helpers in call form, hide(view), as CallClickListener writes them.
fun hide(view: View) = view.hide()

fun show(view: View) = view.show()

fun invisible(view: View) = view.invisible()
