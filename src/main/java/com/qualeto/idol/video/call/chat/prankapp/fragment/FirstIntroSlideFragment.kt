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
import app.databinding.VariantRelativeBinding
import app.databinding.ShimmerLoadingBinding
import utils.AppUtils

/**
 * Intro slide without an ad. It checks the same child views as NativeAdIntroFragment plus one
 * LottieAnimationView, and it keeps no shimmer binding.
 */
class FirstIntroSlideFragment :Fragment(){

    var binding: VariantRelativeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(2131558518, null, false)

        // Reports a required child view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws through missingView when the layout lacks that child, so a layout
        // edit fails here on creation rather than on a later click.
        val button = AppUtils.findChildViewById(view, 2131362009) as AppCompatButton? ?: missingView(2131362009)
        val button1 = AppUtils.findChildViewById(view, 2131362010) as AppCompatButton? ?: missingView(2131362010)
        val frameLayout = AppUtils.findChildViewById(view, 2131362203) as FrameLayout? ?: missingView(2131362203)
        val shimmerView: View = AppUtils.findChildViewById(view, 2131362241) ?: missingView(2131362241)
        // The return value of ShimmerLoadingBinding.bind is not kept; the shimmer view is only passed to it.
        ShimmerLoadingBinding.bind(shimmerView)
        AppUtils.findChildViewById(view, 2131362270) as ImageView? ?: missingView(2131362270)
        AppUtils.findChildViewById(view, 2131362271) as ImageView? ?: missingView(2131362271)
        AppUtils.findChildViewById(view, 2131362272) as ImageView? ?: missingView(2131362272)
        AppUtils.findChildViewById(view, 2131362273) as ImageView? ?: missingView(2131362273)
        AppUtils.findChildViewById(view, 2131362330) as LinearLayout? ?: missingView(2131362330)
        AppUtils.findChildViewById(view, 2131362332) as LinearLayout? ?: missingView(2131362332)
        AppUtils.findChildViewById(view, 2131362336) as LinearLayout? ?: missingView(2131362336)
        AppUtils.findChildViewById(view, 2131362348) as LottieAnimationView? ?: missingView(2131362348)
        AppUtils.findChildViewById(view, 2131362707) as RelativeLayout? ?: missingView(2131362707)

        // The inflated root must be a RelativeLayout or this cast throws.
        binding=VariantRelativeBinding(view as RelativeLayout, button, button1, frameLayout, 0)

        // button moves the pager forward and button1 moves it back, matching the click handlers in
        // NativeAdIntroFragment.
        button.setOnClickListener(FirstSlideNavListener(this, 0))
        binding!!.button1.setOnClickListener(FirstSlideNavListener(this, 1))

        return binding!!.root
     }
}
