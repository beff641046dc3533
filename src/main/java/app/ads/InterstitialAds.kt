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

    /** The language screen's ads (native_language, native_language_click). */
    @JvmField var languageNativeAd: AdNative? = null
    @JvmField var languageClickNativeAd: AdNative? = null

    /** The favourite-idol screen's ad (native_favourite). */
    @JvmField var favouriteNativeAd: AdNative? = null

    /** The onboarding pages' ads (pages 1 and 4). */
    @JvmField var onboardingPage1NativeAd: AdNative? = null
    @JvmField var onboardingPage4NativeAd: AdNative? = null

    /** The full-screen onboarding ads, and the LiveData their pages observe. */
    @JvmField var onboardingNativeAd: AdNative? = null
    @JvmField var secondOnboardingNativeAd: AdNative? = null
    @JvmField val onboardingNativeAdLiveData = MutableLiveData<AdNative?>()
    @JvmField val secondOnboardingNativeAdLiveData = MutableLiveData<AdNative?>()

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
