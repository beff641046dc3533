package common

import android.content.Context
import config.ViewBindings

/** The network check before a banner, in the names ReadyToShareActivity uses (see ViewBindings). */
object AppSetting {
    fun netAvailability(context: Context): Boolean = ViewBindings.isAdsEnabled(context)

    fun isEnableAppLock(context: Context): Boolean = ViewBindings.isBannerEnabled(context)

    fun isEnableOfflineAds(context: Context): Boolean = ViewBindings.isFallbackEnabled(context)
}
