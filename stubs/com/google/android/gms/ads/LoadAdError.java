// Stand-in for Google AdMob's com.google.android.gms.ads.LoadAdError (play-services-ads is not
// served): the error an ad load ends with.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
