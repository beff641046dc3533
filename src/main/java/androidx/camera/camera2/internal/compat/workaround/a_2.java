package androidx.camera.camera2.internal.compat.workaround;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.applovin.impl.a0_2;
import com.applovin.impl.hb;
import com.applovin.impl.r_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.x_2;
import com.applovin.impl.yb;
import com.applovin.impl.z;
import com.applovin.impl.zb;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.facebook.appevents.e_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Listener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads2.AdRequestState;
import futures.ListenableResult;
import tracking.AdClickTracker;

// Shared callback holder; the meaning of the four captured values depends on which interface method is invoked.
public final class a_2 implements AsyncFunction, r_2.b, zb.a_2, Listener, NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {

    /**
     * The fields are untyped and each callback casts them, so a holder built for a different
     * callback fails with ClassCastException only when that callback runs.
     */
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object f;

    public a_2(Object first, Object second, Object third, Object fourth) {
        this.b = first;
        this.c = second;
        this.d = third;
        this.f = fourth;
    }

    @Override
    public ListenableResult apply(Object obj) {
        List extra = (List) this.f;
        List list = (List) obj;

        // The captured list is passed before the list produced by the preceding future.
        return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart.OpenCaptureSession) b, (CameraDevice) c, (SessionConfigurationCompat) d, extra, list);
    }

    @Override
    public void a(hb adLoadResult, yb adLoadParams) {
        z displayState = (z)this.d;
        a0_2 extra = (a0_2)this.f;

        x_2.b((x_2)b, (k_2) this.c, displayState, extra, adLoadResult, adLoadParams);
    }

    @Override
    public void a(Activity activity) {
        k_2 sdkContext = (k_2)this.f;
        MaxDebuggerAdUnitDetailActivity detailActivity = (MaxDebuggerAdUnitDetailActivity)activity;

        x_2.c((yb) b, (z) c, (a0_2) d, sdkContext, detailActivity);
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        AdRequestState requestState = (AdRequestState)this.b;

        ((e_2)this.c).A(ad);

        // The paid-event holder uses a different layout, matching the casts in onPaidEvent: b is
        // the request state, c the context, d the string, f the ad. Capturing the ad lets its
        // adapter class name be read when revenue arrives rather than at load time.
        ad.setOnPaidEventListener(new a_2(requestState, ((Context)this.d), ((String)this.f), ((NativeAd)ad)));
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdRequestState requestState = ((AdRequestState)this.b);
        String adapterClassName = ((NativeAd)this.f).getResponseInfo().getMediationAdapterClassName();
        AdClickTracker.logPaidEvent(((Context)this.c), adValue, ((String)this.d), adapterClassName);

        // The plain paid event is always logged; the tracked copy only when the request has a
        // tracking id.
        String trackingId = requestState.trackingId;
        if(trackingId != null)
            AdClickTracker.logTrackedPaidEvent(adValue, ((String)this.d), trackingId);
    }

    @Override
    public void onValue(Object obj) {
        AsyncQueue queue = (AsyncQueue) f;
        User user = (User) obj;
        FirestoreClient.a((FirestoreClient) b, (AtomicBoolean) c, (TaskCompletionSource) d, queue, user);
    }
}
