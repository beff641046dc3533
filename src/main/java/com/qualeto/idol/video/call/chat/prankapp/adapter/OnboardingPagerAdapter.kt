package com.qualeto.idol.video.call.chat.prankapp.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.InterstitialAds
import com.qualeto.idol.video.call.chat.prankapp.fragment.AdsNative2Fragment
import com.qualeto.idol.video.call.chat.prankapp.fragment.AdsNative3Fragment
import com.qualeto.idol.video.call.chat.prankapp.fragment.AdsNativeFragment
import com.qualeto.idol.video.call.chat.prankapp.fragment.FirstIntroSlideFragment
import com.qualeto.idol.video.call.chat.prankapp.fragment.NativeAdIntroFragment
import com.qualeto.idol.video.call.chat.prankapp.fragment.OnboardingFragment
import com.qualeto.idol.video.call.chat.prankapp.fragment.SecondIntroSlideFragment
import com.qualeto.idol.video.call.chat.prankapp.model.OnboardingModel
import ui.util.ViewUtils

/**
 * There are two page sources. Mode 0 builds a fixed list of fragments whose classes give the pages,
 * and mode 1 creates one OnboardingFragment per model on demand.
 */
class OnboardingPagerAdapter : FragmentStateAdapter {

    // Mode: 0 = ads/intro fragments, 1 = onboarding list
    private val mode: Int
    private val items: List<*>

    // Constructor for ads/intro fragments
    constructor(fa: FragmentActivity) : super(fa) {
        this.mode = 0
        val ads1 = AdsNativeFragment().apply { arguments = Bundle() }
        val intro1 = FirstIntroSlideFragment().apply { arguments = Bundle() }
        val viewpagerData = arrayListOf<Fragment>(ads1, intro1)
        // An ad page is added only if its native ad is already loaded and the network is up when
        // the adapter is built. The list never changes afterwards: with neither ad there are 4
        // pages, with both there are 6.
        if (InterstitialAds.onboardingNativeAd != null && ViewUtils.isNetworkAvailable(fa)) {
            viewpagerData.add(AdsNative2Fragment())
        }
        val intro2 = SecondIntroSlideFragment().apply { arguments = Bundle() }
        viewpagerData.add(intro2)
        if (InterstitialAds.secondOnboardingNativeAd != null && ViewUtils.isNetworkAvailable(fa)) {
            viewpagerData.add(AdsNative3Fragment())
        }
        val lastIntro = NativeAdIntroFragment().apply { arguments = Bundle() }
        viewpagerData.add(lastIntro)

        this.items = viewpagerData
    }

    // Constructor for onboarding slides
    constructor(fa: FragmentActivity, items: List<OnboardingModel>) : super(fa) {
        this.mode = 1
        this.items = items
    }

    override fun getItemCount(): Int = when (mode) {
        0 -> items.size
        else -> items.size
    }

    override fun createFragment(position: Int): Fragment = when (mode) {
        // Returns a new instance of the fragment class stored at this position each time, as the
        // pager may ask again for a page whose fragment it has removed.
        0 -> (items[position] as Fragment).javaClass.getDeclaredConstructor().newInstance()
        else -> OnboardingFragment().apply {
            selectedIndex = position
            // The model is passed under the key "item", so OnboardingModel must be Parcelable.
            // selectedIndex is the page position.
            arguments = Bundle().apply { putParcelable("item", items[position] as OnboardingModel) }
        }
    }
}
