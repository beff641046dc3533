// Stand-in for the Vungle SDK's VungleAds (com.vungle:vungle-ads is not served): only its
// WrapperFramework enum is named here, to tell the SDK which mediation layer integrates it.
package com.vungle.ads;

public final class VungleAds {
    private VungleAds() {
    }

    public enum WrapperFramework {
        admob
    }
}
