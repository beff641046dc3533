// Stand-in for the app maker's ad-wrapper library: records ad clicks and paid ad events. The paid
// total is kept in revenue.AdRevenue and the "qtonz_ad_pref" preferences that AppBase reads back.
package app.tracking;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

import revenue.AdRevenue;

public final class AdClickTracker {
    private static final String TAG = "AdClickTracker";

    private AdClickTracker() {
    }

    public static void track(Context context, String adUnitId) {
        Log.d(TAG, "ad click: " + adUnitId);
    }

    public static void logPaidEvent(Context context, AdValue value, String adUnitId) {
        float revenue = value.getValueMicros() / 1_000_000f;
        Log.d(TAG, "paid event: " + adUnitId + " " + revenue + " " + value.getCurrencyCode());
        AdRevenue.current_Total_Revenue_001_ad += revenue;
        context.getSharedPreferences("qtonz_ad_pref", Context.MODE_PRIVATE).edit()
                .putFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", AdRevenue.current_Total_Revenue_001_ad)
                .apply();
    }
}
