package com.qualeto.idol.video.call.chat.prankapp.ads

import android.content.res.XmlResourceParser
import android.util.Log
import com.qualeto.idol.video.call.chat.prankapp.RemoteConfigCallback
import com.qualeto.idol.video.call.chat.prankapp.R
import org.xmlpull.v1.XmlPullParser

/**
 * The app's remote settings: ad switches and the catalogue server's address (api_base_url).
 * There is no remote config server, so the values are the defaults shipped in
 * res/xml/remote_config_defaults.xml (key/value entries).
 */
object RemoteConfigUtils {
    private const val TAG = "RemoteConfigUtils"

    lateinit var remoteConfig: Settings
    /** The settings object exists (it may still be empty). */
    var isInitialized = false
    /** The settings' values are loaded. */
    var isRemoteConfigLoaded = false

    fun initialize(callback: RemoteConfigCallback) {
        val values = HashMap<String, String>()
        remoteConfig = Settings(values)
        isInitialized = true
        try {
            callback.app.resources.getXml(R.xml.remote_config_defaults).use { readEntries(it, values) }
            isRemoteConfigLoaded = true
        } catch (e: Exception) {
            Log.e(TAG, "Settings not loaded: $e")
        }
        callback(isRemoteConfigLoaded)
    }

    /** Reads each <entry><key>..</key><value>..</value></entry> into values. */
    private fun readEntries(parser: XmlResourceParser, values: MutableMap<String, String>) {
        var key: String? = null
        var value: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> value = parser.text.trim()
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry") {
                        if (key != null) {
                            values[key] = value ?: ""
                        }
                        key = null
                        value = null
                    }
                    tag = null
                }
            }
        }
    }

    class Settings(private val values: Map<String, String>) {
        /** True only for a stored "true" (any case); false when the key is missing. */
        fun getBoolean(key: String): Boolean = values[key].toBoolean()

        /** The stored text, or "" when the key is missing. */
        fun getString(key: String): String = values[key] ?: ""

        /** HomeActivity's name for [getBoolean]. */
        fun get(key: String): Boolean = getBoolean(key)

        /** SplashActivity's name for [getBoolean]. */
        fun isEnabled(key: String): Boolean = getBoolean(key)
    }
}
