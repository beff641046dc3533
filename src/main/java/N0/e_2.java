package N0;

import android.content.Context;

import config.ViewBindings;

/**
 * Renamed helper class of the shrunk build. The banner members are the screens' network check
 * before a banner (see config.ViewBindings, whose parts these are).
 */
public final class e_2 {
    private e_2() {
    }

    public static boolean isBannerRuleActive(Context context) {
        return ViewBindings.isAdsEnabled(context);
    }

    public static boolean isBannerEnabled(Context context) {
        return ViewBindings.isBannerEnabled(context);
    }

    public static boolean isBannerFallbackEnabled(Context context) {
        return ViewBindings.isFallbackEnabled(context);
    }
}
