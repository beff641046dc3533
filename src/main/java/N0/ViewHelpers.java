package N0;

import android.content.Context;
import android.widget.TextView;

import config.AdNetworkCheck;

/**
 * Renamed helper class of the shrunk build. setText is the data binding's setText adapter, which
 * sets the text only when it changed. The banner members are the screens' network check before a
 * banner (see config.AdNetworkCheck, whose parts these are).
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }

    public static boolean isBannerRuleActive(Context context) {
        return AdNetworkCheck.isAdsEnabled(context);
    }

    public static boolean isBannerEnabled(Context context) {
        return AdNetworkCheck.isBannerEnabled(context);
    }

    public static boolean isBannerFallbackEnabled(Context context) {
        return AdNetworkCheck.isFallbackEnabled(context);
    }
}
