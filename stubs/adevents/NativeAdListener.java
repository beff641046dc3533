// Stand-in for the app maker's ad-wrapper library: the listener of one native ad request for a
// screen slot. A loaded ad is wrapped with its layout, handed on and shown in the container; a
// failure hides the loading placeholder and is passed on.
package adevents;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.appevents.AdEventCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import admodel.AdNative;
import app.ads3.AdEventRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NativeAdListener extends AdEventCallback {
    private final AdEventRouter router;
    private final AdEventCallback listener;
    private final Function1<? super AdNative, Unit> onLoaded;
    private final int layoutId;
    private final Activity activity;
    private final ViewGroup container;
    private final View shimmer;

    public NativeAdListener(AdEventRouter router, AdEventCallback listener, int layoutId, Activity activity,
            ViewGroup container, View shimmer) {
        this(router, listener, null, layoutId, activity, container, shimmer);
    }

    public NativeAdListener(AdEventRouter router, Function1<? super AdNative, Unit> onLoaded, int layoutId,
            Activity activity, ViewGroup container, View shimmer) {
        this(router, null, onLoaded, layoutId, activity, container, shimmer);
    }

    private NativeAdListener(AdEventRouter router, AdEventCallback listener, Function1<? super AdNative, Unit> onLoaded,
            int layoutId, Activity activity, ViewGroup container, View shimmer) {
        this.router = router;
        this.listener = listener;
        this.onLoaded = onLoaded;
        this.layoutId = layoutId;
        this.activity = activity;
        this.container = container;
        this.shimmer = shimmer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(NativeAd ad) {
        AdNative adNative = new AdNative(ad, layoutId);
        if (listener != null) {
            listener.onNativeAdLoaded(adNative);
        }
        if (onLoaded != null) {
            onLoaded.invoke(adNative);
        }
        router.showNativeAd(activity, adNative, container, shimmer);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
        if (listener != null) {
            listener.onAdFailedToLoad(error);
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdImpression() {
        if (listener != null) {
            listener.onAdImpression();
        }
    }
}
