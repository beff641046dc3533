package app.network

import android.accounts.NetworkErrorException
import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import ui.util.ViewUtils
import java.io.IOException

/** Fails a request at once when the device has no network. */
class ConnectivityInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!ViewUtils.isNetworkAvailable(context)) {
            throw IOException("No network", NetworkErrorException("No network"))
        }
        return chain.proceed(chain.request())
    }
}
