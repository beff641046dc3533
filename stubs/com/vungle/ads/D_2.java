// Stand-in for the Vungle SDK's initialization listener (com.vungle:vungle-ads is not served), under
// the renamed name D_2 that ads.vungle.VungleInitializer implements.
package com.vungle.ads;

public interface D_2 {
    void onSuccess();

    void onError(VungleError vungleError);
}
