// Stand-in for the Vungle SDK's RewardedAdListener (com.vungle:vungle-ads is not served): what a
// RewardedAd reports to whoever loads it.
package com.vungle.ads;

public interface RewardedAdListener {
    void onAdFailedToLoad(RewardedAd ad, VungleError error);
}
