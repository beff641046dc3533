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

    val view = layoutInflater.inflate(2131558517, null, false)

    // Reports a required child view that the layout lacks
    fun missingView(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    // Each lookup throws through missingView if the layout lacks that child. Lookups whose result
    // is not kept only check that the view exists.
    val button = AppUtils.findChildViewById(view, 2131362009) as AppCompatButton? ?: missingView(2131362009)
    val button1 = AppUtils.findChildViewById(view, 2131362010) as AppCompatButton? ?: missingView(2131362010)
    val frameLayout = AppUtils.findChildViewById(view, 2131362203) as FrameLayout? ?: missingView(2131362203)
    val shimmerView: View = AppUtils.findChildViewById(view, 2131362241) ?: missingView(2131362241)
    val shimmerBinding = ShimmerLoadingBinding.bind(shimmerView)
    AppUtils.findChildViewById(view, 2131362270) as ImageView? ?: missingView(2131362270)
    AppUtils.findChildViewById(view, 2131362271) as ImageView? ?: missingView(2131362271)
    AppUtils.findChildViewById(view, 2131362272) as ImageView? ?: missingView(2131362272)
    AppUtils.findChildViewById(view, 2131362273) as ImageView? ?: missingView(2131362273)
    AppUtils.findChildViewById(view, 2131362330) as LinearLayout? ?: missingView(2131362330)
    AppUtils.findChildViewById(view, 2131362332) as LinearLayout? ?: missingView(2131362332)
    AppUtils.findChildViewById(view, 2131362336) as LinearLayout? ?: missingView(2131362336)
    AppUtils.findChildViewById(view, 2131362707) as RelativeLayout? ?: missingView(2131362707)

    // The inflated root must be a RelativeLayout or this cast throws ClassCastException.
    binding=CategoryItemBinding(view as RelativeLayout, button, button1, frameLayout, shimmerBinding, 2)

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
