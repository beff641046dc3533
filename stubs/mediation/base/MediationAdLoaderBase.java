// Stand-in for the Mintegral AdMob adapter's app-open loader base (the Mintegral adapter is not
// served), as mediation.splash.MintegralSplashAd extends it: the load's configuration and callback,
// the activity the ad shows over, and, once an ad has loaded, the router holding the SDK's handler.
package mediation.base;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

public class MediationAdLoaderBase {
    /** Holds the ad network's own ad object for the loaded ad. */
    public static final class Router {
        public final Object delegate;

        public Router(Object delegate) {
            this.delegate = delegate;
        }
    }

    public final MediationAppOpenAdConfiguration configuration;
    public final MediationAdLoadCallback callback;
    public Activity activity;
    /** Null until an ad has loaded. */
    public Router router;

    public MediationAdLoaderBase(MediationAppOpenAdConfiguration configuration, MediationAdLoadCallback callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    /** Shows the loaded ad; the base has none. */
    public void showAd(Context context) {
    }
}
