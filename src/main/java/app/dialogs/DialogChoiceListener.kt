/*
 * Click listener that turns a numeric choice into dismissing the dialog and sending "yes" or "no"
 * to an ActionCallback.
 */
package app.dialogs

import callbacks.ActionCallback
import android.app.AlertDialog
import android.app.Dialog
import android.view.View

class DialogChoiceListener private constructor(private val dialog: Dialog, private val callback: ActionCallback, private val choice: Int) : View.OnClickListener {
    /**
     * The lambda form uses choice 4, which hands the dialog itself to the callback and leaves it
     * open; the wrapper casts the argument back to Dialog.
     */
    constructor(callback: (Dialog) -> Unit, dialog: Dialog) : this(dialog, { callback(it as Dialog) }, 4)

    constructor(dialog: AlertDialog, callback: ActionCallback, choice: Int) : this(dialog as Dialog, callback, choice)
    
    /**
     * Choices 0, 2 and 5 send "yes"; 1, 3 and any unlisted number send "no"; in those cases the
     * dialog is dismissed before the callback runs.
     */
    override fun onClick(view: View?) {
        when (choice) {
            0 -> {
                dialog.dismiss()
                callback.invoke("yes")
            }
            1 -> {
                dialog.dismiss()
                callback.invoke("no")
            }
            2 -> {
                dialog.dismiss()
                callback.invoke("yes")
            }
            3 -> {
                dialog.dismiss()
                callback.invoke("no")
            }
            4 -> callback.invoke(dialog)
            5 -> {
                dialog.dismiss()
                callback.invoke("yes")
            }
            else -> {
                dialog.dismiss()
                callback.invoke("no")
            }
        }
    }
}
