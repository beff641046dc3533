// Stand-in for the Vungle AdMob adapter's initialization callback (com.google.ads.mediation:vungle
// is not served), as ads.vungle.VungleInitializer and VunglePlacementLoader use it.
package ads.vungle;

import com.google.android.gms.ads.AdError;

public interface VungleInitCallback {
    void onSuccess();

    void onFailure(AdError error);
}
