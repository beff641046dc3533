// Stand-in for Google AdMob's
// com.google.android.gms.ads.initialization.OnInitializationCompleteListener (play-services-ads is
// not served).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
