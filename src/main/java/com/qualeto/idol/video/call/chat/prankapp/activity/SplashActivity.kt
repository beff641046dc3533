/*
 * Drives the launch screen: setup writes first-run defaults, then handleIntent either jumps to
 * VideoCallUserActivity for an intent carrying notification_data or checks stored consent flags.
 * Without recorded consent it asks the UMP SDK for a consent info update whose callbacks go to a
 * SplashActivityRef; with consent it calls proceedToNext, which starts a SplashCountDownTimer when
 * connected or posts SplashRunnable(0) after 10 s. The companion's loadSplashAds picks native ad
 * requests by remote config flags and the open-app flag, then arms two SplashTimeoutTask runs
 * around the splash interstitial load, or posts SplashRunnable(1) after 5 s when offline.
 * goToStartActivity opens StartActivity and closes this screen.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import admanager.AdManager
import app.ads3.AdEventRouter
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.viewbinding.ViewBinding
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.ads.RemoteConfigUtils
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import com.qualeto.idol.video.call.chat.prankapp.databinding.ActivitySplashBinding
import consent.ConsentHolder
import consentcallback.ConsentInfoCallback
import dagger.hilt.android.AndroidEntryPoint
import app.ads2.AdDelegate
import app.ads2.AdRequestState
import app.ads2.SplashTimeoutTask
import app.ads.AdCallback
import app.ads.InterstitialAds
import ui.util.ViewUtils
import util.isWifi
import util.isMobile

/**
 * Hilt entry point; the screen is built through the SplashActivityBase hooks inflateBinding,
 * setupViews, setupUi and onBackAction.
 */
@AndroidEntryPoint
class SplashActivity : SplashActivityBase() {
    /**
     * Only onBackAction uses this handler; the runnables posted in proceedToNext and loadSplashAds
     * go through separate Handler instances, so clearing this one does not remove them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    override fun inflateBinding(): ViewBinding =
        ActivitySplashBinding.inflate(layoutInflater)

    override fun setupViews() {

    }

    override fun setupUi() {
        // Routing runs before the defaults below, and a finish() inside it does not stop them from
        // running.
        handleIntent(intent)
        setStatusBarColor(R.color.beauty_primary)
        setNavigationBarColor(R.color.beauty_Secondary)
        // "IS_FIRST_TIME" is stored as true after the first launch, so the sound, vibrate, flash
        // and push notification defaults are written once and never overwrite later user choices.
        if (!MyApp.instance.pref.sharedPreferences
                .getBoolean("IS_FIRST_TIME", false)
        ) {
            MyApp.instance.pref.setBoolean("IS_FIRST_TIME", true)
            MyApp.instance.pref.setBoolean("is_sound", true)
            MyApp.instance.pref.setBoolean("is_vibrate", true)
            MyApp.instance.pref.setBoolean("is_flash", true)
            MyApp.instance.pref.putString("pref_is_notification_active", "1")
        }
        // Resets the theme index on every launch, not only the first.
        MyApp.instance.pref.setThemeIndex(0)
    }

    override fun onBackAction() {
        // Stop any pending callbacks and finish all activities of the task
        mainHandler.removeCallbacksAndMessages(null)
        // finishAffinity also closes the other activities of this task below the splash.
        finishAffinity()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reruns the same routing so a notification intent delivered to an existing splash
        // instance is handled.
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent?) {
        if (intent != null) {
            // A missing key gives null, and null.toString() is "null", so an absent and a null
            // notification_data are both treated as no notification.
            if (intent.getExtras() != null && !intent.getExtras()!!
                    .isEmpty && intent.getExtras()!!["notification_data"]
                    .toString() != "null"
            ) {
                startActivity(Intent(activity, VideoCallUserActivity::class.java))
                finish()
            } else {
                // Either stored flag being true skips the consent request and goes straight on.
                val isConsentConfirmed = MyApp.instance.pref.sharedPreferences
                    .getBoolean("KEY_CONFIRM_CONSENT", false)
                val userGlobalConsent = MyApp.instance.pref.sharedPreferences
                    .getBoolean("KEY_USER_GLOBAL_CONSENT", false)
                if (!isConsentConfirmed && !userGlobalConsent) {
                    val consentHandler = SplashActivityRef(this)
                    // The consent information is put in ConsentHolder before the update request is
                    // made on it.
                    ConsentHolder.consentInformation = UserMessagingPlatform.getConsentInformation(this)
                    // Marks the request as not for a user under the age of consent.
                    val parameters = ConsentRequestParameters.Builder()
                        .setTagForUnderAgeOfConsent(false)
                        .build()
                    // Both the success and the failure listener wrap the same
                    // SplashActivityRef, so either outcome reaches it.
                    ConsentHolder.consentInformation?.requestConsentInfoUpdate(
                        this,
                        parameters,
                        ConsentInfoCallback(consentHandler),
                        ConsentInfoCallback(consentHandler)
                    )
                    Log.d("TagOnCreate", "loadConsentAdsSplash");
                } else {
                    proceedToNext()
                }
            }
        }
    }

    fun proceedToNext() {
        if (isWifi(this) || ViewUtils.isNetworkAvailable(this)) {
            Log.d("TagOnCreate", "Wifi-MobileData")
            // Connected path: the countdown timer is given this activity and started at once.
            val timer = SplashCountDownTimer(this)
            timer.start()
        } else {
            Log.e("moveToNextLog", "loadingRemoteConfig")
            // Offline path: SplashRunnable with mode 0 runs 10,000 ms later on the main looper.
            Handler(Looper.getMainLooper()).postDelayed(
                SplashRunnable(
                    this,
                    0
                ), 10000L
            )
        }
    }

    fun goToStartActivity() {
        val intent = Intent(activity, StartActivity::class.java)
        startActivity(intent)
        finish()
    }

    companion object {
        // Reads a remote config flag; false when the config isn't ready or the lookup fails
        private fun isRemoteFlagEnabled(key: String): Boolean =
            try {
                if (RemoteConfigUtils.isInitialized) {
                    RemoteConfigUtils.remoteConfig.isEnabled(key)
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

        @JvmStatic
        fun loadSplashAds(activity: SplashActivity) {
            // In each pair the plain flag needs the open-app flag false and the _2 flag needs it
            // true, so at most one of the pair loads; for example with the open-app flag true and
            // both flags on, only native_language_2 loads with AdCallback(4).
            val openAppFlag = BaseActivity.isOpenAppFlagSet()
            // Language ads already held are kept and not requested again.
            if (InterstitialAds.languageNativeAd == null) {
                if (isRemoteFlagEnabled("native_language") && !openAppFlag) {
                    AdEventRouter.getInstance().loadRewardedAd(
                        activity,
                        "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_LANGUAGE",
                        R.layout.fullscreen_native_language,
                        AdCallback(3)
                    )
                }

                if (isRemoteFlagEnabled("native_language_2") && openAppFlag) {
                    AdEventRouter.getInstance().loadRewardedAd(
                        activity,
                        "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_LANGUAGE_2",
                        R.layout.fullscreen_native_language,
                        AdCallback(4)
                    )
                }
            }

            val clickOpenAppFlag = BaseActivity.isOpenAppFlagSet()
            if (InterstitialAds.languageClickNativeAd == null) {
                if (isRemoteFlagEnabled("native_language_click") && !clickOpenAppFlag) {
                    AdEventRouter.getInstance().loadRewardedAd(
                        activity,
                        "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_LANGUAGE_CLICK",
                        R.layout.fullscreen_native_language,
                        AdCallback(5)
                    )
                }

                if (isRemoteFlagEnabled("native_language_click_2") && clickOpenAppFlag) {
                    AdEventRouter.getInstance().loadRewardedAd(
                        activity,
                        "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_LANGUAGE_CLICK_2",
                        R.layout.fullscreen_native_language,
                        AdCallback(6)
                    )
                }
            }

            val onboardingOpenAppFlag = BaseActivity.isOpenAppFlagSet()
            // Unlike the language slots, the onboarding slots are always cleared, and
            // postValue(null) reaches observers asynchronously on the main thread before any new
            // ad arrives.
            InterstitialAds.onboardingNativeAd = null
            InterstitialAds.onboardingNativeAdLiveData.postValue(null)
            if (isRemoteFlagEnabled("Native_onboarding_fullscreen_1_2") && !onboardingOpenAppFlag) {
                AdEventRouter.getInstance().loadRewardedAd(
                    activity,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_ONBOARDING_1_2",
                    R.layout.fullscreen_onboarding,
                    AdCallback(11)
                )
            }

            if (isRemoteFlagEnabled("Native_onboarding_fullscreen_2_2") && onboardingOpenAppFlag) {
                AdEventRouter.getInstance().loadRewardedAd(
                    activity,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_ONBOARDING_2_2",
                    R.layout.fullscreen_onboarding,
                    AdCallback(12)
                )

            }

            val secondOnboardingOpenAppFlag = BaseActivity.isOpenAppFlagSet()
            // Second onboarding slot follows the same clear-then-reload rule with the _1_3 and
            // _2_3 flags.
            InterstitialAds.secondOnboardingNativeAd = null
            InterstitialAds.secondOnboardingNativeAdLiveData.postValue(null)
            if (isRemoteFlagEnabled("Native_onboarding_fullscreen_1_3") && !secondOnboardingOpenAppFlag) {
                AdEventRouter.getInstance().loadRewardedAd(
                    activity,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_ONBOARDING_1_3",
                    R.layout.fullscreen_onboarding,
                    AdCallback(13)
                )

            }

            if (isRemoteFlagEnabled("Native_onboarding_fullscreen_2_3") && secondOnboardingOpenAppFlag) {
                AdEventRouter.getInstance().loadRewardedAd(
                    activity,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_ONBOARDING_2_3",
                    R.layout.fullscreen_onboarding,
                    AdCallback(14)
                )

            }

            if (isWifi(activity) && isMobile(activity)
                || ViewUtils.isNetworkAvailable(activity)
            ) {
                AdEventRouter.getInstance()
                val callback = InterstitialAdListener(activity, 7)
                val adRevenue = AdRequestState.getInstance()
                // AdRequestState is obtained through getInstance, so both flags are reset here
                // before the new timeouts are armed.
                adRevenue.timedOut = false
                adRevenue.timeDelayed = false
                Log.d("TagIns", "loadSplashInterstitialAds")
                AdManager.getInstance()
                // Mode 0 runs after 5 s on a Handler bound to the calling thread's Looper and is
                // not kept anywhere.
                Handler().postDelayed(SplashTimeoutTask(adRevenue, activity, callback, 0), 5000L)
                Log.d("TagIns", "timeOut > 0")
                // Give up on the splash interstitial after the timeout
                val timeoutHandler = Handler()
                // Handler and mode 1 task are stored on the shared state so they stay reachable
                // after this method returns.
                adRevenue.handler = timeoutHandler
                val timeoutTask = SplashTimeoutTask(adRevenue, activity, callback, 1)
                adRevenue.timeoutTask = timeoutTask
                // Mode 1 fires 25,000 ms after the load starts.
                timeoutHandler.postDelayed(timeoutTask, 25000L)
                // The load starts after both timeouts are armed, and AdDelegate gets the same
                // state and callback as the timeout tasks.
                adRevenue.loadAd(
                    activity,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/SPLASH_INTERSTITIAL",
                    AdDelegate(adRevenue, activity, callback)
                )
            } else {
                // Offline: SplashRunnable with mode 1 runs after 5,000 ms instead of any
                // interstitial load.
                Handler(Looper.getMainLooper()).postDelayed(
                    SplashRunnable(
                        activity,
                        1
                    ), 5000L
                )
            }
        }
    }
}
