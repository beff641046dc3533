package com.qualeto.idol.video.call.chat.prankapp.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.InterstitialAds
import app.ads3.AdEventRouter
import app.databinding.ToolbarContainerBindingBase
import admodel.AdNative

class AdsNative2Fragment : Fragment() {
    private lateinit var binding: ToolbarContainerBindingBase

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ToolbarContainerBindingBase.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("NativeFullScreen", "onDestroyView: ")
        // Observers are tied to the view lifecycle, so this runs before the view owner is dropped
        // and clears the observer that onViewCreated added.
        InterstitialAds.onboardingNativeAdLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner is read on the next line and needs an attached fragment with a view.
        if (!isAdded) return
        // Observed once per view: an ad already held by the LiveData is delivered when the view
        // starts, and later ads are delivered as they arrive.
        InterstitialAds.onboardingNativeAdLiveData.observe(viewLifecycleOwner) { nativeAd: AdNative? ->
            if (nativeAd != null) {
                // The callback can fire after the fragment leaves its host, and requireActivity
                // would then throw.
                if (!isAdded) return@observe
                AdEventRouter.getInstance().showNativeAd(
                    requireActivity(), nativeAd, binding.frameLayout, binding.toolbar.shimmerView
                )
            }
        }
    }
}
