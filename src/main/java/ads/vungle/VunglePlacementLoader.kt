package ads.vungle

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.vungle.ads.U_2

/**
 * Waits for SDK init, then builds and loads the ad for placementId on the adapter.
 */
internal class VunglePlacementLoader(
    private val adapter: VungleMediationAdapter,
    private val context: Context,
    private val placementId: String
) : VungleInitCallback {

    override fun onSuccess() {
        VungleMediationAdapter.e(adapter)
        val config = VungleMediationAdapter.a(adapter)
        VungleMediationAdapter.f(adapter, U_2(context, placementId, config))
        VungleMediationAdapter.c(adapter).setAdListener(adapter)
        // A null or empty user id is skipped rather than passed to setUserId.
        if (!TextUtils.isEmpty(VungleMediationAdapter.d(adapter))) {
            VungleMediationAdapter.c(adapter).setUserId(VungleMediationAdapter.d(adapter))
        }
        VungleMediationAdapter.c(adapter).load(null)
    }

    /**
     * On init failure no ad object is created; the error is logged and passed to b(adapter).
     */
    override fun onFailure(error: AdError) {
        Log.w(VungleMediationAdapter.TAG, error.toString())
        VungleMediationAdapter.b(adapter).onFailure(error)
    }
}
