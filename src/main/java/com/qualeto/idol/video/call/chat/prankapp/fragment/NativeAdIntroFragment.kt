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

import app.ads.InterstitialAds
import app.ads3.AdEventRouter
import util.tasks.CategoryItemBinding
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.activity.IntroActivity
import app.databinding.ShimmerLoadingBinding
import util.hide
import util.show
import admodel.AdNative
import utils.AppUtils
import ui.util.ViewUtils

class NativeAdIntroFragment : Fragment(){

    var binding: CategoryItemBinding?=null
    var adLoaded = false

    /**
     * Shows the ad at most once while the container holds it. Online it needs isAdReady, offline
     * hasCachedAd; if that check fails the ad container is emptied and the method returns with the
     * shimmer untouched.
     */
    fun showNativeAd(ad: AdNative?) {

     activity?.let { currentActivity ->

         if (ViewUtils.isNetworkAvailable(requireActivity())) {

             if (!AppUtils.isAdReady(requireActivity())) {
                 binding!!.frameLayout.removeAllViews()
                 adLoaded = false
                 return
             }
         }
         else
         {
             if (!AppUtils.hasCachedAd(requireActivity())) {
                 binding!!.frameLayout.removeAllViews()
                 adLoaded = false
                 return
             }
         }


         // adLoaded is set only when a non-null ad is present, so a call with a null ad leaves it
         // false and a later call can still show one.
         if (!adLoaded) {
             ad?.let {
                 adLoaded = true
                 binding!!.shimmerBinding.shimmerNative.show()
                 AdEventRouter.getInstance().showNativeAd(currentActivity, it, binding!!.frameLayout,
                     binding!!.shimmerBinding.shimmerNative)
             } ?: binding!!.shimmerBinding.shimmerNative.hide() // no ad to show: hide the shimmer
         }
     } ?: binding!!.shimmerBinding.shimmerNative.hide() // not attached: hide the shimmer
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

    val view = layoutInflater.inflate(R.layout.fragment_intro_native_ad, null, false)

    // Reports a required child view that the layout lacks
    fun missingView(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    // Each lookup throws through missingView if the layout lacks that child. Lookups whose result
    // is not kept only check that the view exists.
    val nextButton = AppUtils.findChildViewById(view, R.id.btnNext) as AppCompatButton? ?: missingView(R.id.btnNext)
    val previousButton = AppUtils.findChildViewById(view, R.id.btnPrevious) as AppCompatButton? ?: missingView(R.id.btnPrevious)
    val frameLayout = AppUtils.findChildViewById(view, R.id.frNativeAd) as FrameLayout? ?: missingView(R.id.frNativeAd)
    val shimmerView: View = AppUtils.findChildViewById(view, R.id.shimmerLayout) ?: missingView(R.id.shimmerLayout)
    val shimmerBinding = ShimmerLoadingBinding.bind(shimmerView)
    AppUtils.findChildViewById(view, R.id.ivDot1) as ImageView? ?: missingView(R.id.ivDot1)
    AppUtils.findChildViewById(view, R.id.ivDot2) as ImageView? ?: missingView(R.id.ivDot2)
    AppUtils.findChildViewById(view, R.id.ivDot3) as ImageView? ?: missingView(R.id.ivDot3)
    AppUtils.findChildViewById(view, R.id.ivDot4) as ImageView? ?: missingView(R.id.ivDot4)
    AppUtils.findChildViewById(view, R.id.llIntroContent) as LinearLayout? ?: missingView(R.id.llIntroContent)
    AppUtils.findChildViewById(view, R.id.llIntroButtons) as LinearLayout? ?: missingView(R.id.llIntroButtons)
    AppUtils.findChildViewById(view, R.id.llPageIndicator) as LinearLayout? ?: missingView(R.id.llPageIndicator)
    AppUtils.findChildViewById(view, R.id.rlIntroBottom) as RelativeLayout? ?: missingView(R.id.rlIntroBottom)

    // The inflated root must be a RelativeLayout or this cast throws ClassCastException.
    binding=CategoryItemBinding(view as RelativeLayout, nextButton, previousButton, frameLayout, shimmerBinding, 2)

    val nativeAd = InterstitialAds.onboardingPage4NativeAd
    showNativeAd(nativeAd)

    // Runs the same gated display again whenever the holder is invoked. It captures the nativeAd
    // read above, so a later change to onboardingPage4NativeAd is not picked up; onDestroyView lets it go.
    InterstitialAds.adConfigHolder = { showNativeAd(nativeAd) }

        // The last slide: button leaves the intro and button1 steps the pager back.
        binding!!.button.setOnClickListener(IntroNavListener(this, 0))
        binding!!.button1.setOnClickListener(IntroNavListener(this, 1))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        InterstitialAds.adConfigHolder = null
    }
}
