/*
 * Handles three kinds of click with one listener: the action code given at construction picks the
 * branch, and the host is cast to that branch's activity, so a host of another type throws
 * ClassCastException. Code 0 hides the keyboard and closes the chat-user list. Code 1 leaves the
 * favourite selection for HomeActivity. Any other code confirms the language choice, storing it in
 * MyApp preferences and applying it before moving on.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import ui.util.ViewUtils

class ActivityClickListener constructor(
    @JvmField val host: BaseActivity,
    @JvmField val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (host as ChatUserActivity).apply {
                    ViewUtils.hideKeyboardFromView(binding.edtSearch, activity)
                    ViewUtils.hideKeyboard(activity)
                    finish()
                }
            }

            1 -> {
                (host as FavouriteIdolSelectionActivity).apply {
                    // A missing value falls back to "" and splits to [""], and ",," splits to
                    // three blanks, so both count as no selection and are reset. "a,,b" still
                    // holds non-blank ids and is kept as stored.
                    val selectedIds = MyApp.instance.pref.sharedPreferences
                        .getString("selected_ids", "")?.split(",")
                    // Reset the stored selection when it holds no non-blank id
                    if (selectedIds == null || selectedIds.all { it.isBlank() }) {
                        MyApp.instance.pref.putString("selected_ids", "")
                    }
                    startActivity(Intent(activity, HomeActivity::class.java))
                    finish()
                }
            }

            else -> {
                (host as LanguageActivity).apply {
                    // ScreenClickListener reads and writes the same ViewUtils.lastClickTime, so
                    // this tap is ignored if any debounced tap was accepted less than 1000 ms
                    // earlier.
                    if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1000L) return
                    ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
                    // Nothing is stored or opened until a language is picked; a null or empty code
                    // only shows a toast.
                    if (!selectedLanguageCode.isNullOrEmpty()) {
                        MyApp.instance.pref.setBoolean("is_language_open", true)
                        MyApp.instance.pref.putString("language_code", selectedLanguageCode ?: "")
                        MyApp.instance.pref.putString("language_name", selectedLanguageName ?: "")
                        Log.e("LanguageActivity", "LanguageActivity-> addListener-> languageCode-> $selectedLanguageCode")
                        Log.e("LanguageActivity", "LanguageActivity-> addListener-> languageName-> $selectedLanguageName")
                        com.facebook.appevents.LocaleHelper.applyStoredLanguage(this)
                        // In the first-run flow the app continues to IntroActivity. From settings
                        // it sets is_change_language and starts a fresh SettingActivity with
                        // is_from_language_change.
                        if (!fromSettings) {
                            startActivity(Intent(this, IntroActivity::class.java))
                            finish()
                        } else {
                            MyApp.instance.pref.setBoolean("is_change_language", true)
                            val intent = Intent(this, SettingActivity::class.java)
                            intent.putExtra("is_from_language_change", true)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.toast_select_language), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
