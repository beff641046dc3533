package com.qualeto.idol.video.call.chat.prankapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.InterstitialAds
import app.ads3.AdEventRouter
import binding.FragmentNativeScreenBinding
import helper.AppHelper
import com.qualeto.idol.video.call.chat.prankapp.activity.IntroActivity
import util.hide
import util.show
import admodel.AdNative

class AdsNativeFragment : Fragment() {

    private var binding: FragmentNativeScreenBinding? = null
    /**
     * Set only once a non-null ad is handed to the router, so repeat calls do not show it twice;
     * cleared with the container, so the ad shows again once native ads are back on.
     */
    private var adShown = false

    /**
     * Expects binding to be set, so it must not be called before onCreateView.
     */
    fun showNativeAd(nativeAd: AdNative?) {
        activity?.let { fragmentActivity ->
            // Drop the ad container when native ads are turned off for this screen
            if (AppHelper.useRemoteAdConfig(fragmentActivity)) {
                if (!AppHelper.showRemoteIntroNative(fragmentActivity)) {
                    binding!!.nativeAdFrame.removeAllViews()
                    adShown = false
                    return
                }
            } else if (!AppHelper.showLocalIntroNative(fragmentActivity)) {
                binding!!.nativeAdFrame.removeAllViews()
                adShown = false
                return
            }

            if (!adShown) {
                nativeAd?.let {
                    adShown = true
                    binding!!.shimmerLayout.shimmerView.show()
                    AdEventRouter.getInstance().showNativeAd(
                        fragmentActivity, it, binding!!.nativeAdFrame, binding!!.shimmerLayout.shimmerView
                    )
                } ?: run {
                    // With no ad, only the shimmer is hidden and adShown stays false.
                    binding!!.shimmerLayout.shimmerView.hide()
                }
            }
        } ?: run {
            // With no host activity, nothing can be shown, so the placeholder is hidden.
            binding!!.shimmerLayout.shimmerView.hide()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNativeScreenBinding.inflate(layoutInflater)
        val nativeAd = InterstitialAds.onboardingPage1NativeAd
        showNativeAd(nativeAd)
        // When the ad config changes, this replays the ad captured at creation, so a switched-off
        // config clears the container; onDestroyView lets it go.
        InterstitialAds.adConfigHolder = {
            showNativeAd(nativeAd)
        }
        binding!!.btnNext.setOnClickListener {
            (requireActivity() as IntroActivity).viewPager.apply {
                currentItem = currentItem + 1
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        InterstitialAds.adConfigHolder = null
    }
}
