/*
 * Animates a row of star ImageViews by pulsing each with a scale animation and marking it selected
 * when its pulse ends. animateNextStar steps through the stars while animating is true, and
 * RatingAnimatorListener advances currentIndex and calls back here after each pulse. setRating
 * pulses every unselected star up to the given index at once and deselects the rest; starViews
 * must be set before either is called.
 */
package ui.util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

internal class RatingBarAnimator {
    var animating = false
    var animator: ObjectAnimator? = null
    var currentIndex = 0
    @set:JvmName("assignRating")
    var rating = 0
    var starViews: List<ImageView>? = null

    fun animateNextStar() {
        if (animating) {
            // Stops after index 4, so at most five stars run in the chain, and reaching the end
            // clears animating.
            if (currentIndex < 5) {
                rating = 4
                animating = true
                val currentStar = starViews!![currentIndex]
                val holderX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f)
                val holderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f)
                animator = ObjectAnimator.ofPropertyValuesHolder(currentStar, holderX, holderY)
                // Reverse mode with one repeat plays the 150 ms pulse forward then back, about
                // 300 ms per star.
                animator?.setRepeatCount(1)
                animator?.setDuration(150L)
                animator?.repeatMode = ValueAnimator.REVERSE
                animator?.addListener(RatingAnimatorListener(this, 0))
                animator?.start()
                return
            }
            animating = false
        }

    }

    /**
     * cancel also ends the animator, whose end callback still marks the current star and calls
     * animateNextStar; with animating already false, that call starts nothing.
     */
    fun cancelAnimation() {
        animating = false
        animator?.cancel()
    }

    fun setRating(rating: Int) {
        this.rating = rating
        val stars = this.starViews
        for (index in stars!!.indices) {
            // The test is inclusive, so rating 2 pulses stars 0, 1 and 2 and deselects 3 onward;
            // stars already selected are not pulsed again.
            if (index <= rating) {
                if (!stars[index].isSelected()) {
                    val currentStar = stars[index]
                    val holderX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f)
                    val holderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f)
                    val objectAnim =
                        ObjectAnimator.ofPropertyValuesHolder(currentStar, holderX, holderY)
                    objectAnim.setRepeatCount(1)
                    objectAnim.setDuration(150L)
                    objectAnim.setRepeatMode(ValueAnimator.REVERSE)
                    objectAnim.addListener(RatingStarAnimatorListener(this, index))
                    objectAnim.start()
                }
            } else {
                stars[index].setSelected(false)
            }
        }
    }
}
