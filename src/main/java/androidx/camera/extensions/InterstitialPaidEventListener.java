package androidx.camera.extensions;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.tracking.AdClickTracker;

/**
 * A listener class of the shrunk build that many small listeners were merged into (it is no part
 * of CameraX). The kind picks the listener. Kind 8, the one this tree creates, is the
 * paid-event listener of a loaded interstitial: first is its load callback, second the context,
 * third the ad.
 */
public final class InterstitialPaidEventListener implements OnPaidEventListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public InterstitialPaidEventListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 8:
                InterstitialAd ad = (InterstitialAd) this.third;
                AdClickTracker.logPaidEvent((Context) this.second, adValue, ad.getAdUnitId());
                break;
        }
    }
}
