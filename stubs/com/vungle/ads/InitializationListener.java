// Stand-in for the Vungle SDK's InitializationListener (com.vungle:vungle-ads is not served), which
// ads.vungle.VungleInitializer implements.
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();

    void onError(VungleError vungleError);
}
