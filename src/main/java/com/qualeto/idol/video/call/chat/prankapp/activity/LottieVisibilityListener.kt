/*
 * Shows the loading animation while the player buffers and hides it once playback is ready, driven
 * by ExoPlayer analytics events. Idle and ended states leave the animation as it is.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import util.gone
import util.visible

class LottieVisibilityListener(private val activity: CallActivity) :
    AnalyticsListener {

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {

        activity.apply {
            with(binding) {
                when (state) {
                    Player.STATE_READY -> {
                        lottieLoadVideo.gone()
                    }

                    Player.STATE_BUFFERING -> {
                        lottieLoadVideo.visible()
                    }
                }
            }
        }
    }
}
