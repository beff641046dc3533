// Stand-in for the app maker's ad-wrapper library: its Adjust listeners, one per mode (25 the
// attribution changed, 26 an event failed to send, 27 a session failed to send). Each logs what
// Adjust reports.
package callbacks;

import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;

public final class AdjustCallback implements OnAttributionChangedListener, OnEventTrackingFailedListener,
        OnSessionTrackingFailedListener {
    private static final String TAG = "AdjustSDK";
    private final int mode;

    public AdjustCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        if (mode == 25) {
            Log.d(TAG, "Attribution: " + attribution);
        }
    }

    @Override
    public void onFinishedEventTrackingFailed(AdjustEventFailure failure) {
        if (mode == 26) {
            Log.d(TAG, "Event failure: " + failure);
        }
    }

    @Override
    public void onFinishedSessionTrackingFailed(AdjustSessionFailure failure) {
        if (mode == 27) {
            Log.d(TAG, "Session failure: " + failure);
        }
    }
}
