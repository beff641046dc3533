package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's settings store: booleans, ints and strings by key, the message counter and time stamps. */
class PrefManager(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    val preferences: SharedPreferences
        get() = sharedPreferences

    fun getBoolean(key: String, default: Boolean): Boolean = sharedPreferences.getBoolean(key, default)

    fun setBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    fun getString(key: String, default: String): String = sharedPreferences.getString(key, default) ?: default

    fun putString(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    /** How many idol rounds have run since the last call ("message_counter"). */
    fun getMessageCounter(): Int = sharedPreferences.getInt("message_counter", 0)

    fun setMessageCounter(count: Int) = sharedPreferences.edit().putInt("message_counter", count).apply()

    fun setThemeIndex(index: Int) = sharedPreferences.edit().putInt("theme_index", index).apply()

    /** When the catalogue was last fetched and saved (System.currentTimeMillis). */
    fun setLastApiCallTime(time: Long) = sharedPreferences.edit().putLong("last_api_call_time", time).apply()
}
