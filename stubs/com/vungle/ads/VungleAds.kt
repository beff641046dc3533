// Stand-in for the Vungle SDK's VungleAds entry point (com.vungle:vungle-ads is not served): keeps
// the integration name, and initialisation completes on the main looper (there is no ad server to
// reach, so the ads themselves end in no fill; see RewardedAd). WrapperFramework tells the SDK
// which mediation layer integrates it.
package com.vungle.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

class VungleAds private constructor() {
    enum class WrapperFramework {
        admob
    }

    companion object {
        private var initialized = false
        private var integrationName: String? = null

        @JvmStatic
        fun setIntegrationName(wrapper: WrapperFramework, version: String) {
            integrationName = wrapper.name + "_" + version
        }

        @JvmStatic
        fun isInitialized(): Boolean = initialized

        @JvmStatic
        fun init(context: Context, appId: String, listener: InitializationListener) {
            Handler(Looper.getMainLooper()).post {
                initialized = true
                listener.onSuccess()
            }
        }
    }
}
