package callbacks

import android.app.AlertDialog

/** A callback that takes one value: a choice ("yes"/"no"), a dialog or a text. */
typealias ActionCallback = (Any?) -> Unit

/** A callback that takes two values, such as a file and what to do with it. */
typealias BiActionCallback = (Any?, Any?) -> Unit

/** A dialog's answer: the dialog and whether the user allowed. */
typealias DialogResultCallback = (AlertDialog, Boolean) -> Unit
