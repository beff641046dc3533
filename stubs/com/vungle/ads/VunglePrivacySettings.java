// Stand-in for the Vungle SDK's VunglePrivacySettings (com.vungle:vungle-ads is not served): keeps
// the COPPA status the adapter sets.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private static Boolean coppaStatus;

    private VunglePrivacySettings() {
    }

    public static void setCOPPAStatus(boolean isUserCoppa) {
        coppaStatus = isUserCoppa;
    }
}
