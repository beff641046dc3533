/*
 * Starts the Vungle SDK once and passes its single init outcome to every callback queued
 * meanwhile. initialize answers at once when the SDK is already up. Otherwise the first caller
 * sets the initializing flag, applies the child-directed setting from the global ads request
 * configuration and starts init with this object as listener, while later callers only queue.
 * onSuccess or onError then notifies each queued callback, clears the queue and resets the flag,
 * so a later call after a failure starts init again.
 */
package ads.vungle

import android.content.Context
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.MobileAds
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleAds.WrapperFramework
import com.vungle.ads.VungleError
import com.vungle.ads.VungleAds
import com.vungle.ads.VunglePrivacySettings
import java.util.concurrent.atomic.AtomicBoolean

internal object VungleInitializer : InitializationListener {
    private val pendingCallbacks = ArrayList<VungleInitCallback>()
    private val initializing = AtomicBoolean(false)

    init {
        VungleAds.setIntegrationName(
            WrapperFramework.admob,
            "7.3.2.0".replace('.', '_')
        )
    }

    /**
     * Only 0 and 1 change the COPPA setting; any other value leaves it as it was.
     */
    fun applyCoppaStatus(coppaApplied: Int) {
        when (coppaApplied) {
            0 -> VunglePrivacySettings.setCOPPAStatus(false)
            1 -> VunglePrivacySettings.setCOPPAStatus(true)
        }
    }

    fun initialize(appId: String, context: Context, callback: VungleInitCallback) {
        if (VungleAds.Companion.isInitialized()) {
            callback.onSuccess()
            return
        }
        if (initializing.getAndSet(true)) {
            pendingCallbacks.add(callback)
            return
        }
        applyCoppaStatus(MobileAds.getRequestConfiguration().tagForChildDirectedTreatment)
        VungleAds.Companion.init(context, appId, this)
        pendingCallbacks.add(callback)
    }

    override fun onSuccess() {
        val it = pendingCallbacks.iterator()
        while (it.hasNext()) {
            it.next().onSuccess()
        }
        pendingCallbacks.clear()
        initializing.set(false)
    }

    override fun onError(vungleError: VungleError) {
        val error: AdError = VungleMediationAdapter.getAdError(vungleError)
        val it = pendingCallbacks.iterator()
        while (it.hasNext()) {
            it.next().onFailure(error)
        }
        pendingCallbacks.clear()
        initializing.set(false)
    }
}
