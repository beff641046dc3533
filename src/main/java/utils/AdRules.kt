package utils

import android.content.Context
import config.ViewBindings

/** Parts of the network check before a banner, as SavedScreenShotActivity calls them. */
fun Context.isAdAllowed(): Boolean = ViewBindings.isBannerEnabled(this)

fun Context.isFallbackAdAllowed(): Boolean = ViewBindings.isFallbackEnabled(this)

