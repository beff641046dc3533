// Stand-in for the app maker's ad-wrapper library: its Adjust success listener, which logs each
// event and session Adjust reports as sent.
package adsdk;

import android.util.Log;

import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;

public final class AdjustSuccessListener implements OnEventTrackingSucceededListener, OnSessionTrackingSucceededListener {
    private static final String TAG = "AdjustSDK";

    @Override
    public void onFinishedEventTrackingSucceeded(AdjustEventSuccess success) {
        Log.d(TAG, "Event success: " + success);
    }

    @Override
    public void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess success) {
        Log.d(TAG, "Session success: " + success);
    }
}
