package com.qualeto.idol.video.call.chat.prankapp.activity;

import java.util.Arrays;

import app.databinding.CallActivityBinding;

/**
 * Posted on the activity's handler; it reposts itself every 1000 ms while isPlaying holds.
 */
public final class CallTimerTask implements Runnable {

    public final CallActivity activity;

    public CallTimerTask(CallActivity callActivity) {
        this.activity = callActivity;
    }

    // advances the call timer by one second and shows it as mm:ss
    @Override
    public final void run() {
        CallActivity callActivity = this.activity;
        // Once isPlaying is false the chain stops, and the task must be posted again to resume
        // counting.
        if (callActivity.isPlaying) {
            // elapsedSeconds holds elapsed seconds: 125 shows 02:05, and 6000 shows 100:00 because
            // %02d only pads.
            int seconds = callActivity.elapsedSeconds + 1;
            callActivity.elapsedSeconds = seconds;
            int minutes = seconds / 60;
            CallActivityBinding binding = (CallActivityBinding) callActivity.getBinding();
            String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(callActivity.elapsedSeconds % 60)}, 2));
            binding.timerText.setText(format);
            callActivity.handler.postDelayed(this, 1000L);
        }
    }
}
