package app.ads

import admodel.AdNative
import admodel.InterstitialAdWrapper
import com.facebook.appevents.AdEventCallback

/**
 * Stores a loaded ad in its [InterstitialAds] slot; the mode picks the slot. A failed load leaves
 * the slot empty.
 * 0 prank interstitial, 1 home interstitial, 2 favourite-idol ad, 3-4 language ad, 5-6 language
 * click ad, 7-8 onboarding page 1, 9-10 onboarding page 4, 11-12 first full-screen onboarding ad,
 * 13-14 second full-screen onboarding ad.
 */
class AdCallback(private val mode: Int) : AdEventCallback() {

    override fun onWrappedInterstitialLoaded(ad: InterstitialAdWrapper?) {
        when (mode) {
            0 -> InterstitialAds.prankInterstitial = ad
            1 -> InterstitialAds.homeInterstitial = ad
        }
    }

    override fun onNativeAdLoaded(ad: AdNative?) {
        when (mode) {
            2 -> {
                InterstitialAds.favouriteNativeAd = ad
                InterstitialAds.onAdLoaded?.invoke()
            }
            3, 4 -> InterstitialAds.languageNativeAd = ad
            5, 6 -> InterstitialAds.languageClickNativeAd = ad
            7, 8 -> InterstitialAds.onboardingPage1NativeAd = ad
            9, 10 -> InterstitialAds.onboardingPage4NativeAd = ad
            11, 12 -> {
                InterstitialAds.onboardingNativeAd = ad
                InterstitialAds.onboardingNativeAdLiveData.postValue(ad)
            }
            13, 14 -> {
                InterstitialAds.secondOnboardingNativeAd = ad
                InterstitialAds.secondOnboardingNativeAdLiveData.postValue(ad)
            }
        }
    }
}
