package common

import android.content.Context
import android.net.ConnectivityManager
import ui.util.ViewUtils

object NetworkUtils {
    /** Set at start when Adjust attribution is configured. */
    var isAdjustEnabled = false

    /** Below this downstream bandwidth a video call counts as a poor connection. */
    private const val POOR_BANDWIDTH_KBPS = 1000

    /** 0: no network; 1: poor (below POOR_BANDWIDTH_KBPS downstream); 2: good. */
    fun getConnectionQuality(context: Context): Int {
        if (!ViewUtils.isNetworkAvailable(context)) {
            return 0
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return 0
        return if (capabilities.linkDownstreamBandwidthKbps < POOR_BANDWIDTH_KBPS) 1 else 2
    }

    fun getConnectionStatus(context: Context): String = when (getConnectionQuality(context)) {
        0 -> "No Connectivity"
        1 -> "Poor Connectivity"
        else -> "Good Connectivity"
    }
}
