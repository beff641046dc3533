/*
 * A settings screen for three on/off options, stored as the "is_sound", "is_vibrate" and
 * "is_flash" shared-preference booleans. setupUi reads each one into its switch, and the flash row
 * appears only on devices that report a camera flash. In setupViews each row's tap flips its
 * switch and commits the new value, so the switch and the stored value stay equal. A toolbar
 * handler closes the screen, and bindListeners then installs a ScreenClickListener for the
 * screen's other links.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.content.pm.PackageManager
import androidx.databinding.DataBindingUtil
import app.databinding.SettingActivityBinding
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import util.hide
import util.show

class SettingActivity : BaseActivity() {
    /**
     * The cast holds because inflateBinding returns a SettingActivityBinding.
     */
    override val binding get() = super.binding as SettingActivityBinding


    override fun inflateBinding(): SettingActivityBinding {
        return DataBindingUtil.inflate(
            layoutInflater,
            R.layout.setting_activity,
            null, false
        )
    }

    override fun setupUi() {
        MyApp.instance.currentActivity = this@SettingActivity

        setStatusBarColor(R.color.color_170038)
        setNavigationBarColor(R.color.color_170038)

        binding.apply {

            toolbar.titleText.text = getString(R.string.setting)

            // A key that was never written reads as false, so all three switches start off on
            // first launch.
            val isSound = MyApp.instance.getPrefs().sharedPreferences.getBoolean("is_sound", false)
            soundSwitch.isChecked = isSound

            val isVibrate = MyApp.instance.getPrefs().sharedPreferences.getBoolean("is_vibrate", false)
            vibrateSwitch.isChecked = isVibrate

            val isFlash = MyApp.instance.getPrefs().sharedPreferences.getBoolean("is_flash", false)
            flashSwitch.isChecked = isFlash

            // The flash row is hidden first and shown only when the device reports
            // FEATURE_CAMERA_FLASH, so a tap on it can only happen on such devices.
            viewFlash.hide()
            llFlash.hide()

            if (MyApp.instance.applicationContext.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_FLASH
                )
            ) {
                viewFlash.show()
                llFlash.show()
            }
        }
    }

    override fun setupViews() {
        binding.apply {

            clickListener = ClickHandler {
                when (it) {

                    is ToolbarEvent.LeftButtonClicked -> {
                        finish()
                    }

                    else -> {}
                }
            }

            toolbar.clickListener = ClickHandler {
                when (it) {

                    is ToolbarEvent.LeftButtonClicked -> {
                        finish()
                    }

                    else -> {}
                }
            }

            // Each row tap inverts the switch and stores the matching value under the same key
            // setupUi reads. commit writes synchronously, so the value is saved before the handler
            // returns.
            llSound.setOnClickListener {
                if (soundSwitch.isChecked) {
                    soundSwitch.isChecked = false
                    MyApp.instance.getPrefs().sharedPreferences.edit().putBoolean("is_sound", false).commit()
                } else {
                    soundSwitch.isChecked = true
                    MyApp.instance.getPrefs().sharedPreferences.edit().putBoolean("is_sound", true).commit()
                }
            }

            llVibrate.setOnClickListener {
                if (vibrateSwitch.isChecked) {
                    vibrateSwitch.isChecked = false
                    MyApp.instance.getPrefs().sharedPreferences.edit().putBoolean("is_vibrate", false).commit()
                } else {
                    vibrateSwitch.isChecked = true
                    MyApp.instance.getPrefs().sharedPreferences.edit().putBoolean("is_vibrate", true).commit()
                }
            }

            // The same toggle pattern as the sound row, for "is_flash"; reachable only when the
            // row was shown in setupUi.
            llFlash.setOnClickListener {
                if (flashSwitch.isChecked) {
                    flashSwitch.isChecked = false
                    MyApp.instance.getPrefs().sharedPreferences.edit().putBoolean("is_flash", false).commit()
                } else {
                    flashSwitch.isChecked = true
                    MyApp.instance.getPrefs().sharedPreferences.edit().putBoolean("is_flash", true).commit()
                }
            }
        }
    }

    /**
     * The five link rows and the toolbar's close icon go to ScreenClickListener mode 7; the
     * ClickHandler set in setupViews only reacts to a toolbar icon, which the rows are not. The
     * binding applies the listener after onCreate, so this later assignment is the one the rows get.
     */
    override fun bindListeners() {
        binding.clickListener = ScreenClickListener(this, 7)
    }

    override fun onBackAction() {
        finish()
    }

    override fun onResume() {
        super.onResume()

        // Marks this screen as current again when the user returns to it.
        MyApp.instance.currentActivity = this@SettingActivity
    }
}
