/*
 * Shows a Mintegral splash ad from the shared mediation loader base inside a new layout added over
 * the activity's content view.
 */
package mediation.splash

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.mbridge.msdk.out.MBSplashHandler
import mediation.base.MediationAdLoaderBase

internal class MintegralSplashAd(
    configuration: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback
) : MediationAdLoaderBase(configuration, callback) {

    lateinit var bidToken: String

    override fun showAd(context: Context) {
        // Nothing is shown until a router is set.
        val router = router ?: return
        // Each call adds a new container; bidToken must be set by then whenever the delegate is
        // present, since reading an unset lateinit throws.
        val container = RelativeLayout(activity)
        val root = activity.window.decorView.findViewById(android.R.id.content) as ViewGroup
        root.addView(container)
        (router.delegate as MBSplashHandler?)?.show(container, bidToken)
    }
}
