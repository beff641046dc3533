/*
 * Loads a Vungle rewarded ad for one placement once SDK init reports back, storing the ad and its
 * config on the adapter through the adapter's static accessors.
 */
package ads.vungle

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.vungle.ads.RewardedAd

internal class VunglePlacementLoader(
    private val adapter: VungleMediationAdapter,
    private val context: Context,
    private val placementId: String
) : VungleInitCallback {

    override fun onSuccess() {
        VungleMediationAdapter.createAdConfig(adapter)
        val config = VungleMediationAdapter.getAdConfig(adapter)
        VungleMediationAdapter.setRewardedAd(adapter, RewardedAd(context, placementId, config))
        // The adapter becomes the ad's listener before load starts, so it gets this ad's
        // callbacks.
        VungleMediationAdapter.getRewardedAd(adapter).setAdListener(adapter)
        // A null or empty user id is skipped, leaving the ad without one.
        if (!TextUtils.isEmpty(VungleMediationAdapter.getUserId(adapter))) {
            VungleMediationAdapter.getRewardedAd(adapter).setUserId(VungleMediationAdapter.getUserId(adapter))
        }
        VungleMediationAdapter.getRewardedAd(adapter).load(null)
    }

    /**
     * On init failure no ad object is created; the error is logged and passed to the adapter's
     * load callback.
     */
    override fun onFailure(error: AdError) {
        Log.w(VungleMediationAdapter.TAG, error.toString())
        VungleMediationAdapter.getLoadCallback(adapter).onFailure(error)
    }
}
