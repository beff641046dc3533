package utils

import android.content.Context
import config.AdNetworkCheck

/** Parts of the network check before a banner, as SavedScreenShotActivity calls them. */
fun Context.isAdAllowed(): Boolean = AdNetworkCheck.isBannerEnabled(this)

fun Context.isFallbackAdAllowed(): Boolean = AdNetworkCheck.isFallbackEnabled(this)

