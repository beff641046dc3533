package app.ads

import android.content.Context
import androidx.lifecycle.MutableLiveData
import admodel.AdNative
import admodel.InterstitialAdWrapper
import app.ads2.AdRequestState
import com.qualeto.idol.video.call.chat.prankapp.activity.AdListenerAction

/**
 * The app's ad state: the interstitials and native ads loaded ahead for each screen, and the
 * hooks screens leave to be run later. A slot stays null until its ad loads.
 */
object InterstitialAds {
    private const val PRANK_INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000000"
    private const val HOME_INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000000"

    /** Set on the first navigation that could show an interstitial; from then on one may show. */
    @JvmField var adsRequested = false

    @JvmField var prankInterstitial: InterstitialAdWrapper? = null
    @JvmField var homeInterstitial: InterstitialAdWrapper? = null

    @JvmField var homeNativeAd: AdNative? = null
    @JvmField var chatUserNativeAd: AdNative? = null
    @JvmField var videoCallUserNativeAd: AdNative? = null
    /** VideoCallUserActivity's name for [videoCallUserNativeAd]. */
    var nativeAd: AdNative? by ::videoCallUserNativeAd

    /** The language screen's ads (native_language, native_language_click). */
    @JvmField var homeAdA: AdNative? = null
    @JvmField var prankAdB: AdNative? = null

    /** The favourite-idol screen's ad (native_favourite). */
    @JvmField var adSlot: AdNative? = null
    /** IntroActivity's name for [adSlot]. */
    var adSlotE: AdNative? by ::adSlot

    /** The onboarding pages' ads (pages 1 and 4). */
    @JvmField var adSlotC: AdNative? = null
    @JvmField var adSlotD: AdNative? = null

    /** The full-screen onboarding ads, and the LiveData their pages observe. */
    @JvmField var onboardingNativeAd1: AdNative? = null
    @JvmField var onboardingNativeAd2: AdNative? = null
    @JvmField val homeAdsLiveData = MutableLiveData<AdNative?>()
    @JvmField val prankAdsLiveData = MutableLiveData<AdNative?>()
    /** SplashActivity's names for the two full-screen onboarding slots. */
    var onboardingNativeAd: AdNative? by ::onboardingNativeAd1
    var secondOnboardingNativeAd: AdNative? by ::onboardingNativeAd2
    val onboardingNativeAdLiveData get() = homeAdsLiveData
    val secondOnboardingNativeAdLiveData get() = prankAdsLiveData

    /** The last screen's way to show its ad again; set by the screen. */
    @JvmField var adConfigHolder: (() -> Unit)? = null
    /** Run when the favourite-idol ad has loaded; set by that screen. */
    @JvmField var onAdLoaded: (() -> Unit)? = null

    /** Loads what the home screen shows: the prank interstitial, unless one is held. */
    @JvmStatic
    fun loadAds(context: Context) {
        if (prankInterstitial == null) {
            loadPrankInterstitial(context)
        }
    }

    @JvmStatic
    fun loadPrankInterstitial(context: Context) {
        loadInterstitial(context, PRANK_INTERSTITIAL_ID, AdCallback(0))
    }

    @JvmStatic
    fun loadHomeInterstitial(context: Context) {
        loadInterstitial(context, HOME_INTERSTITIAL_ID, AdCallback(1))
    }

    private fun loadInterstitial(context: Context, adUnitId: String, callback: AdCallback) {
        AdRequestState.getInstance().loadAd(context, adUnitId, AdListenerAction(2, InterstitialAdWrapper(), callback))
    }
}
