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
                InterstitialAds.adSlot = ad
                InterstitialAds.onAdLoaded?.invoke()
            }
            3, 4 -> InterstitialAds.homeAdA = ad
            5, 6 -> InterstitialAds.prankAdB = ad
            7, 8 -> InterstitialAds.adSlotC = ad
            9, 10 -> InterstitialAds.adSlotD = ad
            11, 12 -> {
                InterstitialAds.onboardingNativeAd1 = ad
                InterstitialAds.homeAdsLiveData.postValue(ad)
            }
            13, 14 -> {
                InterstitialAds.onboardingNativeAd2 = ad
                InterstitialAds.prankAdsLiveData.postValue(ad)
            }
        }
    }
}
