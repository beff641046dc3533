/*
 * Marks one star selected when its pulse from setRating ends, then calls animateNextStar, which
 * only animates further while the bar's animating flag is set; failures are logged.
 */
package ui.util

import android.animation.Animator

internal class RatingStarAnimatorListener(
    private val ratingBar: RatingBarAnimator,
    private val index: Int
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        try {
            val stars = ratingBar.starViews!!
            stars[index].setSelected(true)
            ratingBar.animateNextStar()
        } catch (e: Exception) {
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.ErrorLogger.log(e, StringBuilder("RattingBar Exception : "), "rattingBar_exception")
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
