package app.dialogs

import android.app.Activity
import android.view.animation.Animation
import android.widget.PopupWindow

/**
 * The chat popup's listeners. Built with no arguments it is the popup's dismiss listener, which
 * has nothing to clear. Built with the activity, the popup and a kind it listens to the popup's
 * exit animation and, when that ends, dismisses the popup on the activity's UI thread
 * (DismissPopupRunnable of the same kind).
 */
class PopupDismissListener(
    private val activity: Activity? = null,
    private val popupWindow: PopupWindow? = null,
    private val kind: Int = 0,
) : PopupWindow.OnDismissListener, Animation.AnimationListener {

    override fun onDismiss() {
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (activity != null && popupWindow != null) {
            activity.runOnUiThread(DismissPopupRunnable(popupWindow, kind))
        }
    }
}
