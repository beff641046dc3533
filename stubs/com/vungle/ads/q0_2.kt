// Stand-in for the Vungle SDK's VungleAds entry point (com.vungle:vungle-ads is not served), under
// the renamed name q0_2: keeps the integration name, and initialisation completes on the main
// looper (there is no ad server to reach, so the ads themselves end in no fill; see U_2).
package com.vungle.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

class q0_2 private constructor() {
    companion object {
        private var initialized = false
        private var integrationName: String? = null

        @JvmStatic
        fun setIntegrationName(wrapper: VungleAds.WrapperFramework, version: String) {
            integrationName = wrapper.name + "_" + version
        }

        @JvmStatic
        fun isInitialized(): Boolean = initialized

        @JvmStatic
        fun init(context: Context, appId: String, listener: D_2) {
            Handler(Looper.getMainLooper()).post {
                initialized = true
                listener.onSuccess()
            }
        }
    }
}
