/*
 * Toggles one settings switch per click and stores its new state in the app preferences. Type 0
 * flips sound ("is_sound"), type 1 flips vibrate ("is_vibrate"), and any other value flips flash
 * ("is_flash").
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.view.View
import com.qualeto.idol.video.call.chat.prankapp.MyApp

class SettingClickListener(val activity: SettingActivity,
                           val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when(clickType){


            0->{
                // The switch is flipped in code and the preference is written with the same new
                // value, so after a click the stored flag equals the switch state.
                if(activity.binding.soundSwitch.isChecked) {

                    activity.binding.soundSwitch.isChecked = false
                    MyApp.instance.getPrefs()
                        .setBoolean("is_sound", false)


                } else {

                    activity.binding.soundSwitch.isChecked = true
                    MyApp.instance.getPrefs()
                        .setBoolean("is_sound", true)


                }
            }


            1->{
                if (activity.binding.vibrateSwitch.isChecked) {
                    activity.binding.vibrateSwitch.isChecked = false
                    MyApp.instance.getPrefs()
                        .setBoolean("is_vibrate", false)
                } else {
                    activity.binding.vibrateSwitch.isChecked = true
                    MyApp.instance.getPrefs()
                        .setBoolean("is_vibrate", true)
                    // Vibrates only when vibration is turned on; turning it off does not call
                    // vibrate.
                    MyApp.vibrate(MyApp.instance)
                }
            }

            else->{
                if (activity.binding.flashSwitch.isChecked) {
                    activity.binding.flashSwitch.isChecked = false
                    MyApp.instance.getPrefs()
                        .setBoolean("is_flash", false)
                } else {
                    activity.binding.flashSwitch.isChecked = true
                    MyApp.instance.getPrefs()
                        .setBoolean("is_flash", true)
                }
            }
        }
    }}
