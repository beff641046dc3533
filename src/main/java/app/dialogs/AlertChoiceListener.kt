/*
 * Click listener that passes the non-null dialog to a DialogResultCallback, with true for choice 0
 * and false for every other choice.
 */
package app.dialogs

import callbacks.DialogResultCallback
import android.app.AlertDialog
import android.view.View

class AlertChoiceListener(private val callback: DialogResultCallback, private val dialog: AlertDialog?, private val choice: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (choice) {
            0 -> callback.invoke(dialog!!, true)
            1 -> callback.invoke(dialog!!, false)
            else -> callback.invoke(dialog!!, false)
        }
    }
}
