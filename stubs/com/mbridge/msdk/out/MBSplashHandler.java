// Stand-in for the Mintegral SDK's splash ad handler (the Mintegral SDK is not served). No splash ad
// is ever loaded here (ad requests end in no fill), so show has nothing to put in the container.
package com.mbridge.msdk.out;

import android.view.ViewGroup;

public class MBSplashHandler {
    public void show(ViewGroup container, String bidToken) {
    }
}
