package common

import android.content.Context
import config.AdNetworkCheck

/** The network check before a banner, in the names ReadyToShareActivity uses (see AdNetworkCheck). */
object AppSetting {
    fun netAvailability(context: Context): Boolean = AdNetworkCheck.isAdsEnabled(context)

    fun isEnableAppLock(context: Context): Boolean = AdNetworkCheck.isBannerEnabled(context)

    fun isEnableOfflineAds(context: Context): Boolean = AdNetworkCheck.isFallbackEnabled(context)
}
