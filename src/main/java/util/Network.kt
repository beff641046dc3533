package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

// Whether the active network goes over Wi-Fi, or over mobile data. ViewUtils.isNetworkAvailable
// tells whether there is any network at all.
fun isWifi(context: Context): Boolean = activeTransport(context, NetworkCapabilities.TRANSPORT_WIFI)

fun isMobile(context: Context): Boolean = activeTransport(context, NetworkCapabilities.TRANSPORT_CELLULAR)

private fun activeTransport(context: Context, transport: Int): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork ?: return false)
    return capabilities != null && capabilities.hasTransport(transport)
}
