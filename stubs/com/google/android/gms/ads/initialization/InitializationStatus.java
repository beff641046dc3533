// Stand-in for Google AdMob's com.google.android.gms.ads.initialization.InitializationStatus
// (play-services-ads is not served).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
