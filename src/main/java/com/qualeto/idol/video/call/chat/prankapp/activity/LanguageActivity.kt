/*
 * Shows a language picker, either during onboarding or from settings, with a native ad under the
 * list. setupUi runs the whole flow. It may request ads for onboarding pages 1 and 4 based on
 * remote-config flags, then shows the language ad through loadNativeAd. It builds a fixed list of
 * nine languages and moves the device-locale match and the last saved choice to the top. Finally
 * it wires the adapter callback that records a tap and enables the done button. loadNativeAd and
 * the retry stored in InterstitialAds.adConfigHolder share the adLoading flag, so once a show
 * starts, later calls do nothing until the flag is reset.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ads.AdCallback
import app.ads.InterstitialAds
import app.ads3.AdEventRouter
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.adapter.LanguageAdapter
import com.qualeto.idol.video.call.chat.prankapp.ads.RemoteConfigUtils
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import com.qualeto.idol.video.call.chat.prankapp.model.LanguageModel
import app.databinding.LanguageBinding
import util.invisible
import util.show
import admodel.AdNative
import java.util.Locale
import ui.util.ViewUtils

class LanguageActivity : BaseActivity() {

    /**
     * Holds the nine entries in display order; setupUi reorders it in place before the adapter
     * receives it.
     */
    private val languages = ArrayList<LanguageModel>()
    private var adapter: LanguageAdapter? = null
    /**
     * Starts as the saved "language_code" used for ordering. It is then cleared, or restored in
     * settings mode, and updated by each row tap.
     */
    var selectedLanguageCode: String? = null
    var selectedLanguageName: String? = null
    /**
     * True when opened with the "is_from_setting" extra. It shows the back button, skips the
     * onboarding ad requests and the tap-time ad switch, and makes back return to SettingActivity.
     */
    var fromSettings: Boolean = false
    /**
     * Set once loadNativeAd starts showing an ad, after which later calls return early; only the
     * tap handler's reset lets a second ad show.
     */
    var adLoading: Boolean = false
    /**
     * Lets the switch to languageClickNativeAd happen once, on the first tap that finds that ad non-null.
     */
    var autoShowAd: Boolean = true

    override fun inflateBinding(): ViewBinding {
        return LanguageBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        val binding = this.binding as LanguageBinding
        // Clicks on the done button go to ActivityClickListener with the value 2.
        binding.ivLanguageDone.setOnClickListener(ActivityClickListener(this, 2))
    }

    override fun setupUi() {
        // Registers this screen as the app's current activity; onResume repeats this when the
        // screen comes back.
        MyApp.instance.currentActivity = this
        fromSettings = intent.getBooleanExtra("is_from_setting", false)
        setStatusBarColor(R.color.background_screen)
        setNavigationBarColor(R.color.background_screen)
        if (!fromSettings) {
            (binding as LanguageBinding).ivBack.invisible()
            // Each page requests at most one ad. This flag picks between the plain remote key and
            // its "_2" variant, and a request is only made while that page's ad is still null.
            val isOpenApp = BaseActivity.isOpenAppFlagSet()
            if (InterstitialAds.onboardingPage1NativeAd == null) {
                var enablePage1 = false
                // A remote config that is not initialized or throws leaves the flag false, so no
                // request is made; the three blocks below follow the same rule.
                try {
                    if (RemoteConfigUtils.isInitialized) {
                        enablePage1 = RemoteConfigUtils.remoteConfig.getBoolean("native_onboarding_page_1")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (enablePage1 && !isOpenApp) {
                    AdEventRouter.getInstance().loadRewardedAd(this, "YOUR_NATIVE_AD_UNIT_ID_1", R.layout.layout_native_onboarding, AdCallback(7))
                }
                var enablePage1OpenApp = false
                try {
                    if (RemoteConfigUtils.isInitialized) {
                        enablePage1OpenApp =
                            RemoteConfigUtils.remoteConfig.getBoolean("native_onboarding_page_1_2")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (enablePage1OpenApp && isOpenApp) {
                    AdEventRouter.getInstance().loadRewardedAd(this, "YOUR_NATIVE_AD_UNIT_ID_2", R.layout.layout_native_onboarding, AdCallback(8))
                }
            }

            val isOpenAppPage4 = BaseActivity.isOpenAppFlagSet()
            if (InterstitialAds.onboardingPage4NativeAd == null) {
                var enablePage4 = false
                try {
                    if (RemoteConfigUtils.isInitialized) {
                        enablePage4 = RemoteConfigUtils.remoteConfig.getBoolean("native_onboarding_page_4")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (enablePage4 && !isOpenAppPage4) {
                    AdEventRouter.getInstance().loadRewardedAd(this, "YOUR_NATIVE_AD_UNIT_ID_3", R.layout.layout_native_onboarding, AdCallback(9))
                }
                var enablePage4OpenApp = false
                try {
                    if (RemoteConfigUtils.isInitialized) {
                        enablePage4OpenApp = RemoteConfigUtils.remoteConfig.getBoolean("native_onboarding_page_4_2")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (enablePage4OpenApp && isOpenAppPage4) {
                    AdEventRouter.getInstance().loadRewardedAd(this, "YOUR_NATIVE_AD_UNIT_ID_4", R.layout.layout_native_onboarding, AdCallback(10))
                }
            }
        } else {
            (binding as LanguageBinding).ivBack.show()
        }
        // Read into a local so the retry below keeps this same object even if the shared field
        // changes later.
        val homeAd = InterstitialAds.languageNativeAd
        loadNativeAd(homeAd)
        // Keeps a retry that reloads the same captured home ad; the first selection replaces it
        // with one for languageClickNativeAd.
        InterstitialAds.adConfigHolder = { loadNativeAd(homeAd) }

        // Read before the list is built so the last saved choice can be moved to the top; a
        // missing key gives an empty string, which matches no entry.
        selectedLanguageCode = MyApp.instance.pref.sharedPreferences.getString("language_code", "")
        (binding as LanguageBinding).tvTitle.text = getString(R.string.select_language)
        (binding as LanguageBinding).ivLanguageDone.invisible()
        languages.add(LanguageModel(languageName = "English (US)", languageCode = "en-US"))
        languages.add(LanguageModel(languageName = "Hindi (हिंदी)", languageCode = "hi"))
        languages.add(LanguageModel(languageName = "Portuguese (Português)", languageCode = "pt"))
        languages.add(LanguageModel(languageName = "Spanish (Española)", languageCode = "es"))
        languages.add(LanguageModel(languageName = "Indonesian (Bahasa)", languageCode = "id"))
        languages.add(LanguageModel(languageName = "Korean (한국인)", languageCode = "ko"))
        languages.add(LanguageModel(languageName = "French (Français)", languageCode = "fr"))
        languages.add(LanguageModel(languageName = "Arabic (عربي)", languageCode = "ar"))
        languages.add(LanguageModel(languageName = "German (Deutsch)", languageCode = "de"))

        val locale: Locale = Locale.getDefault()
        // The tag's first part gives the current code where language keeps a legacy one (Indonesian
        // "in" becomes "id").
        val languageCode = locale.toLanguageTag().substringBefore("-")
        // The region joins the language into a full tag like "en-US", which only exact entries
        // match.
        val regionCode = locale.country
        Log.e("LanguageActivity", "LanguageActivity-> filterLanguage-> languageCode-> $languageCode")
        Log.e("LanguageActivity", "LanguageActivity-> filterLanguage-> regionCode-> $regionCode")

        // Example: locale en_US gives "en-US", which matches index 0. Locale hi_IN gives "hi-IN",
        // which matches nothing, so the fallback below finds "hi" at index 1.
        val priorityIndex = languages.indexOfFirst { it.languageCode.equals("$languageCode-$regionCode") }
        Log.e("LanguageActivity", "LanguageActivity-> userPriorityLanguageIndex-> $priorityIndex")
        val fallbackIndex = languages.indexOfFirst { it.languageCode.equals(languageCode) }
        Log.e("LanguageActivity", "LanguageActivity-> fallbackLanguageIndex-> $fallbackIndex")

        // Determine the user-preferred language
        val preferredIndex = if (priorityIndex != -1) priorityIndex else fallbackIndex
        // -1 when nothing was saved or the saved code is not one of the nine.
        val lastSelectedIndex = languages.indexOfFirst { it.languageCode == selectedLanguageCode }
        Log.e("LanguageActivity", "LanguageActivity-> lastSelectedLanguageIndex-> $lastSelectedIndex")

        // Puts the saved choice first and the locale match second. Example: locale "fr" at 6 and
        // saved "de" at 8. French is removed, German is removed at 7, then German goes to 0 and
        // French to 1. A locale match already at index 0 falls through to the saved-only branch.
        when {
            preferredIndex != -1 && preferredIndex != 0 -> {
                // Both point at the same entry, so it is moved once rather than removed twice.
                if (lastSelectedIndex != -1 && preferredIndex == lastSelectedIndex) {
                    languages.removeAt(preferredIndex).let { languages.add(0, it) }
                } else if (lastSelectedIndex != -1) {
                    val priorityLanguage = languages.removeAt(preferredIndex)
                    // The list shrank by one, so a later index moved back
                    val lastSelectedLanguage = languages.removeAt(
                        if (lastSelectedIndex > preferredIndex) lastSelectedIndex - 1 else lastSelectedIndex
                    )
                    languages.add(0, lastSelectedLanguage)
                    languages.add(1, priorityLanguage)
                } else {
                    languages.removeAt(preferredIndex).let { languages.add(0, it) }
                }
            }
            lastSelectedIndex != -1 -> {
                languages.removeAt(lastSelectedIndex).let { languages.add(0, it) }
            }
        }
        // Cleared so that during onboarding no row starts highlighted and the done button stays
        // hidden until a tap; settings mode restores the saved pair.
        selectedLanguageCode = ""
        selectedLanguageName = ""
        if (fromSettings) {
            selectedLanguageCode = MyApp.instance.pref.sharedPreferences.getString("language_code", "")
            selectedLanguageName = MyApp.instance.pref.sharedPreferences.getString("language_name", "")
        }

        (binding as LanguageBinding).rvLanguage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter gets the saved name, not the code, as its initial choice. The lambda runs on
        // each row tap with the tapped model.
        adapter = LanguageAdapter(this, selectedLanguageName, languages) {
            selectedLanguageCode = it.languageCode
            selectedLanguageName = it.languageName
            (binding as LanguageBinding).ivLanguageDone.show()
            (binding as LanguageBinding).ivLanguageDone.isEnabled = true
            (binding as LanguageBinding).ivLanguageDone.alpha = 1f
            (binding as LanguageBinding).ivLanguageDone.isClickable = true
            // autoShowAd stays true while languageClickNativeAd is null, so a later tap tries again. adLoading
            // is reset so the earlier home-ad load does not block this one.
            if (autoShowAd) {
                if (!fromSettings) {
                    val prankAd = InterstitialAds.languageClickNativeAd
                    if (prankAd != null) {
                        adLoading = false
                        autoShowAd = false
                        loadNativeAd(prankAd)
                        InterstitialAds.adConfigHolder = { loadNativeAd(prankAd) }
                    }
                }
            }
        }
        (binding as LanguageBinding).rvLanguage.adapter = adapter

        // During onboarding the clear above always leads to the first branch; in settings it
        // depends on whether a code was saved.
        if (selectedLanguageCode.isNullOrEmpty()) {
            // When no language is selected
            (binding as LanguageBinding).ivLanguageDone.invisible()
            (binding as LanguageBinding).ivLanguageDone.isEnabled = false
            (binding as LanguageBinding).ivLanguageDone.alpha = 0.5f
            (binding as LanguageBinding).ivLanguageDone.isClickable = false
        } else {
            // When a language is already selected
            (binding as LanguageBinding).ivLanguageDone.show()
            (binding as LanguageBinding).ivLanguageDone.isEnabled = true
            (binding as LanguageBinding).ivLanguageDone.alpha = 1f
            (binding as LanguageBinding).ivLanguageDone.isClickable = true
        }
    }

    /**
     * From settings a new SettingActivity is started before finishing; during onboarding the
     * screen just closes.
     */
    override fun onBackAction() {
        if (fromSettings) {
            startActivity(Intent(this@LanguageActivity, SettingActivity::class.java))
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        MyApp.instance.currentActivity = this
    }

    /**
     * Shows the given ad in frameNativeAd, with the shimmer as a placeholder. When offline it
     * clears the frame and returns before adLoading is checked. A null ad hides the shimmer
     * without setting adLoading. Otherwise adLoading is set and is never cleared in this method.
     */
    fun loadNativeAd(nativeAd: AdNative?) {
        val isNetworkConnected = if (ViewUtils.isNetworkAvailable(this)) ViewUtils.isNetworkAvailable(this) else ViewUtils.isNetworkAvailable(this)
        if (!isNetworkConnected) {
            (binding as LanguageBinding).frameNativeAd.removeAllViews()
            return
        }
        if (adLoading) return
        nativeAd?.let {
            // Set before the show call so any later call, including the adConfigHolder retry,
            // returns at the check above.
            adLoading = true
            (binding as LanguageBinding).shimmerLayout.shimmerContainer.visibility = View.VISIBLE
            AdEventRouter.getInstance().showNativeAd(
                this,
                it,
                (binding as LanguageBinding).frameNativeAd,
                (binding as LanguageBinding).shimmerLayout.shimmerContainer
            )
        } ?: run {
            (binding as LanguageBinding).shimmerLayout.shimmerContainer.visibility = View.GONE
        }
    }
}
