/*
 * Full-width dialog that asks for a rating: it inflates the rate-us layout, paints the title with
 * a three-colour gradient, and starts a star animation through RatingBarAnimator from the first
 * star. After that setup, eight RatingStarClickListener instances with indices 0 to 7 are
 * attached. The star listeners read and change the ratingbar field, so it must be assigned before
 * any click arrives.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.ViewGroup
import app.databinding.ManyViewBindingBase
import ui.util.RatingBarAnimator
import androidx.core.content.ContextCompat
import com.qualeto.idol.video.call.chat.prankapp.R

class RateUsDialog(context: Context) : Dialog(context) {
    lateinit var binding: ManyViewBindingBase
    internal lateinit var ratingbar: RatingBarAnimator

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Clears the default dialog background so that only the inflated layout is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        
        // Inflates the rate-us layout through data binding
        binding = androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_rate_us, null, false, null) as ManyViewBindingBase
        setContentView(binding.root)
        
        // The window spans the full width and takes its height from the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val text = context.resources.getString(R.string.rate_us_title)
        binding.titleText.text = text
        
        val color = ContextCompat.getColor(context, R.color.rate_us_title_color)
        binding.titleText.setTextColor(color)
        
        val paint = binding.titleText.paint
        // The gradient's end point comes from the measured title width and the text size, so the
        // three colours stretch from the text's start to its right edge and down one line height.
        val measureText = paint.measureText(context.resources.getString(R.string.rate_us_title))
        
        val textSize = binding.titleText.textSize
        
        val shader = LinearGradient(
            0.0f, 0.0f, measureText, textSize,
            intArrayOf(Color.parseColor("#F55740"), Color.parseColor("#ED712C"), Color.parseColor("#DE8F13")),
            null, Shader.TileMode.CLAMP
        )
        
        // Once set, the shader takes over from the solid colour set above when the title is drawn.
        binding.titleText.paint.shader = shader
        
        // Any failure while setting up the animator is logged instead of thrown, and the click
        // listeners below are still attached.
        try {
            val stars = listOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)
            
            val newRatingBar = RatingBarAnimator()
            // Rating is stored as a zero-based star index, so 4 means all five stars.
            newRatingBar.rating = 4
            ratingbar = newRatingBar
            
            ratingbar.starViews = stars
            ratingbar.animating = true
            ratingbar.currentIndex = 0
            
            // Any running animation is cancelled and all five stars are deselected, so
            // animateNextStar starts cleanly from currentIndex 0.
            val animator = ratingbar.animator
            animator?.cancel()
            
            for (i in 0 until 5) {
                ratingbar.starViews!![i].isSelected = false
            }
            
            ratingbar.animateNextStar()
        } catch (e: Exception) {
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.ErrorLogger.log(e, StringBuilder("RateUs Exception : "), "RateUs_exception")
        }
        
        // Indices 0 to 4 set the rating for each star; 5, 6 and 7 are the rate, cancel and close
        // buttons.
        binding.star1.setOnClickListener(RatingStarClickListener(this, 0))
        binding.star2.setOnClickListener(RatingStarClickListener(this, 1))
        binding.star3.setOnClickListener(RatingStarClickListener(this, 2))
        binding.star4.setOnClickListener(RatingStarClickListener(this, 3))
        binding.star5.setOnClickListener(RatingStarClickListener(this, 4))
        binding.rateButton.setOnClickListener(RatingStarClickListener(this, 5))
        binding.cancelButton.setOnClickListener(RatingStarClickListener(this, 6))
        binding.closeButton.setOnClickListener(RatingStarClickListener(this, 7))
    }
}
