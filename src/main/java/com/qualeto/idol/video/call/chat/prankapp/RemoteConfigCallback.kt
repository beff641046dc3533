package com.qualeto.idol.video.call.chat.prankapp

import android.app.Application
import android.util.Log

/**
 * MyApp's listener for [com.qualeto.idol.video.call.chat.prankapp.ads.RemoteConfigUtils.initialize]:
 * carries the application whose settings are read, and is told whether they loaded.
 */
class RemoteConfigCallback(val app: Application) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        Log.d("RemoteConfig", if (loaded) "settings loaded" else "settings not loaded")
    }
}
