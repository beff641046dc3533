/*
 * Runnable that dismisses the popup window for any kind value, skipping the call when the popup is
 * no longer showing.
 */
package app.dialogs

import android.widget.PopupWindow

class DismissPopupRunnable(private val popupWindow: PopupWindow, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
            else -> if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }
}
