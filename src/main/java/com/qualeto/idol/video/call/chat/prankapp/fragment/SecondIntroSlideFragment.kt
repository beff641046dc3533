/*
 * Builds the second intro slide's view the same way as the first. It inflates the slide-two layout
 * and checks each required child, throwing on any that is missing. It then wraps the root, both
 * buttons and the ad frame in a VariantRelativeBinding and wires SecondSlideNavListener handlers.
 * On click, those handlers move the hosting IntroActivity's pager, so the fragment must then be
 * attached to an IntroActivity.
 */
package com.qualeto.idol.video.call.chat.prankapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.qualeto.idol.video.call.chat.prankapp.R
import app.databinding.VariantRelativeBinding
import app.databinding.ShimmerLoadingBinding
import utils.AppUtils

class SecondIntroSlideFragment :Fragment(){

    /**
     * Null until onCreateView assigns it; the code below dereferences it with !! right after that.
     */
    var binding: VariantRelativeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = layoutInflater.inflate(R.layout.fragment_intro_slide_two, null, false)

        // Reports a required child view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A missing button ends in missingView, while a found view that is not an AppCompatButton
        // throws ClassCastException instead.
        val nextButton = AppUtils.findChildViewById(view, R.id.btnNext) as AppCompatButton? ?: missingView(R.id.btnNext)
        val previousButton = AppUtils.findChildViewById(view, R.id.btnPrevious) as AppCompatButton? ?: missingView(R.id.btnPrevious)
        val frameLayout = AppUtils.findChildViewById(view, R.id.frNativeAd) as FrameLayout? ?: missingView(R.id.frNativeAd)
        val shimmerView: View = AppUtils.findChildViewById(view, R.id.shimmerLayout) ?: missingView(R.id.shimmerLayout)
        // The return value of ShimmerLoadingBinding.bind is discarded; only the shimmer view is handed to
        // it.
        ShimmerLoadingBinding.bind(shimmerView)
        // None of these results is kept; each lookup only makes inflation fail when the layout
        // lacks that child.
        AppUtils.findChildViewById(view, R.id.ivDot1) as ImageView? ?: missingView(R.id.ivDot1)
        AppUtils.findChildViewById(view, R.id.ivDot2) as ImageView? ?: missingView(R.id.ivDot2)
        AppUtils.findChildViewById(view, R.id.ivDot3) as ImageView? ?: missingView(R.id.ivDot3)
        AppUtils.findChildViewById(view, R.id.ivDot4) as ImageView? ?: missingView(R.id.ivDot4)
        AppUtils.findChildViewById(view, R.id.llIntroContent) as LinearLayout? ?: missingView(R.id.llIntroContent)
        AppUtils.findChildViewById(view, R.id.llIntroButtons) as LinearLayout? ?: missingView(R.id.llIntroButtons)
        AppUtils.findChildViewById(view, R.id.llPageIndicator) as LinearLayout? ?: missingView(R.id.llPageIndicator)
        AppUtils.findChildViewById(view, R.id.lottieIntro) as LottieAnimationView? ?: missingView(R.id.lottieIntro)
        AppUtils.findChildViewById(view, R.id.rlIntroBottom) as RelativeLayout? ?: missingView(R.id.rlIntroBottom)

        // Throws ClassCastException when the layout root is not a RelativeLayout.
        binding=VariantRelativeBinding(view as RelativeLayout, nextButton, previousButton, frameLayout, 1)

        // Next gets direction 0 and button1 gets 1, so from pager position 2 they lead to 3 and 1.
        nextButton.setOnClickListener(SecondSlideNavListener(this, 0))
        binding!!.button1.setOnClickListener(SecondSlideNavListener(this, 1))

        return binding!!.root
    }}
