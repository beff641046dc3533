package com.applovin.impl.adview

import android.media.MediaPlayer
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R

/**
 * App code the shrinker moved into this package: the chat popup's message sound, posted to the main
 * thread by MyAppTask mode 1. Plays call_sms_received once and releases the player when it ends.
 */
class MessageSoundTask(private val app: MyApp) : Runnable {
    override fun run() {
        val player = MediaPlayer.create(app, R.raw.call_sms_received) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
