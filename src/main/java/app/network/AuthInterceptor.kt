package app.network

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the catalogue requests as JSON requests. */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
