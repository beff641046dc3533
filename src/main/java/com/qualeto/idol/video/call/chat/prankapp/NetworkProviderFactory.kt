/*
 * Supplies the network objects for the Hilt singleton component, and the id chooses what get()
 * builds: 0 the ApiService, 1 the Retrofit instance, 2 the OkHttpClient and 3 the logging
 * interceptor. Each step pulls the next one from the component's providers, so an ApiService
 * request goes through Retrofit, then the client, then the interceptor. Every result passes
 * through checkNotNullFromProvides, and any other id throws AssertionError.
 */
package com.qualeto.idol.video.call.chat.prankapp

import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.ads.RemoteConfigUtils

import dagger.internal.Preconditions
import dagger.internal.Provider

import app.network.ApiService
import app.network.AuthInterceptor
import app.network.ConnectivityInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * id is fixed for each provider instance and selects the branch in get().
 */
internal class NetworkProviderFactory (
    private val networkComponent: `DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl`,
    private val id: Int
):Provider<Any> {

    override fun get(): Any {
        return when (id) {
            0 -> {
                // Retrofit.create builds the ApiService implementation from its annotated
                // interface.
                val retrofit = networkComponent.provideRetrofitProvider.get() as Retrofit
                return Preconditions.checkNotNullFromProvides(retrofit.create(ApiService::class.java) as Any)
            }
            1 -> {
                // The default base URL is used unless remote config has loaded; if reading the
                // override fails, the error is printed and the default kept. Retrofit requires the
                // base URL to end in a slash, otherwise baseUrl throws.
                var baseUrl = "https://api.example/api/"
                try {
                    // Remote config may override the default API base URL
                    if (RemoteConfigUtils.isRemoteConfigLoaded) {
                        baseUrl = RemoteConfigUtils.remoteConfig.getString("api_base_url")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val httpClient = networkComponent.provideOkHttpClientProvider.get() as OkHttpClient
                return Preconditions.checkNotNullFromProvides(
                    Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create(Gson()))
                        .client(httpClient)
                        .build() as Any
                )
            }
            2 -> {
                val logging = networkComponent.provideHttpLoggingInterceptorProvider.get() as HttpLoggingInterceptor
                // Connect, read and write timeouts are one minute each.
                val timeUnit = TimeUnit.MINUTES
                // Application interceptors run in the order they are added, so the logging
                // interceptor records the request before ConnectivityInterceptor and
                // AuthInterceptor handle it.
                return Preconditions.checkNotNullFromProvides(
                    OkHttpClient.Builder()
                        .connectTimeout(1L, timeUnit)
                        .readTimeout(1L, timeUnit)
                        .writeTimeout(1L, timeUnit)
                        .addInterceptor(logging)
                        .addInterceptor(ConnectivityInterceptor(MyApp.instance))
                        .addInterceptor(AuthInterceptor())
                        .build() as Any
                )
            }
            3 -> {
                val logging = HttpLoggingInterceptor()
                // The BODY level logs request and response lines, headers and bodies.
                logging.setLevel(HttpLoggingInterceptor.Level.BODY)
                return Preconditions.checkNotNullFromProvides(logging as Any)
            }
            else -> throw AssertionError(id)
        }
    }

}
