package utils

import android.content.Context
import android.view.View
import app.ads.InterstitialAds
import androidx.viewbinding.ViewBindings
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.ads.RemoteConfigUtils
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity

object AppUtils {
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    /** Adds the idol to the comma-separated "selected_ids", or takes it out when it is there. */
    fun toggleSelectedId(id: String?) {
        val ids = MyApp.instance.pref.getString("selected_ids", "").split(",").filter { it.isNotEmpty() }.toMutableList()
        if (!ids.remove(id)) {
            ids.add(id ?: return)
        }
        MyApp.instance.pref.putString("selected_ids", ids.joinToString(","))
    }

    /** Online, the last intro page shows its native ad when the remote settings switch it on. */
    fun isAdReady(context: Context): Boolean = RemoteConfigUtils.isRemoteConfigLoaded &&
        RemoteConfigUtils.remoteConfig.getBoolean(
            if (BaseActivity.isOpenAppFlagSet()) "native_onboarding_page_4_2" else "native_onboarding_page_4"
        )

    /** Offline, only the ad loaded earlier for that page can show. */
    fun hasCachedAd(context: Context): Boolean = InterstitialAds.onboardingPage4NativeAd != null
}
