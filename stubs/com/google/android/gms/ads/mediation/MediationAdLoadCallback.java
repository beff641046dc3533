// Stand-in for Google AdMob's com.google.android.gms.ads.mediation.MediationAdLoadCallback
// (play-services-ads is not served): where a mediation adapter reports how its ad load ended.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    void onFailure(AdError adError);
}
