package config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import ui.util.ViewUtils;

/**
 * The network check the screens make before they request a banner or interstitial, in its three
 * parts: isAdsEnabled picks which way to ask (NetworkCapabilities from API 23 on), isBannerEnabled
 * asks that way, isFallbackEnabled asks the older way. So "ads enabled and banner enabled, or not
 * and fallback enabled" means the device is online.
 */
public final class AdNetworkCheck {
    private AdNetworkCheck() {
    }

    public static boolean isAdsEnabled(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isBannerEnabled(Context context) {
        return ViewUtils.INSTANCE.isNetworkAvailable(context);
    }

    public static boolean isFallbackEnabled(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
