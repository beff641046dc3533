/*
 * Reacts to ExoPlayer events for a CallActivity. Playback state drives the loading animation, and
 * the end of playback or a player error leaves the call screen. When playback ends on an
 * unanswered call, the activity goes to the end screen if callTheme is set and otherwise just
 * finishes. Track and media-item changes are only logged.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.util.Log
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import util.show
import util.gone

class ExoPlayerListener(private val activity: CallActivity) : Player.Listener {

    override fun onPlaybackStateChanged(state: Int) {
        activity.apply {
            with(binding) {

                when (state) {
                    Player.STATE_IDLE -> {
                        lottieLoadVideo.gone()
                        Log.d("ExoPlayer", "Player is idle")
                    }

                    Player.STATE_BUFFERING -> {
                        lottieLoadVideo.show()
                        Log.d("ExoPlayer", "Player is buffering")
                    }

                    Player.STATE_READY -> {
                        lottieLoadVideo.gone()
                        Log.d("ExoPlayer", "Player is ready to play")
                    }

                    Player.STATE_ENDED -> {
                        lottieLoadVideo.gone()
                        Log.d("ExoPlayer", "Playback has ended")
                        // Only an unanswered call is closed here. Once isAnswered is true,
                        // reaching the end leaves the screen as it is.
                        if (!isAnswered) {
                            if (callTheme != null) navigateToEndScreen()
                            else finish()
                        }
                    }
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {

        activity.apply {
            try {
                // The video surface is detached and alerts are stopped before leaving. Any
                // exception in this sequence is caught and logged, and in that case the error
                // message line is skipped.
                player?.clearVideoSurface()
                stopAlerts()
                navigateToEndScreen()
                Log.e("ExoPlayer_exception", "Player Error: ${error.message}")
            } catch (e: Exception) {
                Log.e("Exception_", "Exception : " + e.message)
            }
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        Log.d("ExoPlayer_exception", "Media item transitioned: ${mediaItem?.mediaId} $reason")

    }

    override fun onTracksChanged(tracks: Tracks) {
        for (trackGroup in tracks.groups) {
            // Logs the sample MIME type of every track in every group, at error level.
            for (i in 0 until trackGroup.length) {
                val format = trackGroup.getTrackFormat(i)
                Log.e("TrackInfo", "Mime type: ${format.sampleMimeType}")
            }
        }
    }
}
