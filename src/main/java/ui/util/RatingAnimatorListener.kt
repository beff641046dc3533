/*
 * Reacts to an animation's end in one of two ways chosen by kind. For 0 the target is a
 * RatingBarAnimator: its current star is marked selected, the index advances and the next star is
 * animated. For any other kind the target is a function, which is invoked.
 */
package ui.util

import android.animation.Animator

internal class RatingAnimatorListener(
    private val target: Any?,
    private val kind: Int
) : Animator.AnimatorListener {
    /** Runs [onEnd] once the animation ends (any kind but 0). */
    constructor(onEnd: () -> Unit) : this(onEnd, 1)

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                val ratingBar = target as RatingBarAnimator
                // Errors such as an out-of-range index or a missing star list are logged instead
                // of thrown.
                try {
                    val stars = ratingBar.starViews!!
                    val index = ratingBar.currentIndex
                    stars[index].setSelected(true)
                    ratingBar.currentIndex = index + 1
                    ratingBar.animateNextStar()
                } catch (e: Exception) {
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.ErrorLogger.log(e, StringBuilder("Ratting Animation Exception : "), "rating_animation_exception")
                }
            }
            else -> {
                (target as (() -> Unit)?)?.invoke()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
