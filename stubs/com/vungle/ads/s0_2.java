// Stand-in for the Vungle SDK's privacy settings (com.vungle:vungle-ads is not served), under the
// renamed name s0_2: keeps the COPPA status the adapter sets.
package com.vungle.ads;

public final class s0_2 {
    private static Boolean coppaStatus;

    private s0_2() {
    }

    public static void setCOPPAStatus(boolean isUserCoppa) {
        coppaStatus = isUserCoppa;
    }
}
