package com.qualeto.idol.video.call.chat.prankapp.activity

import android.os.Looper
import android.view.View
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the main looper the way time passes for a user; the screens' own threads run for real. */
object ScreenDriver {
    /** Lets the given simulated time pass on the main looper (also past the listeners' 1 s tap guard). */
    fun settle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until the screen shows what is awaited (work on IO threads posts back to it). */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(1000) {
            settle(20)
            if (done()) return
            Thread.sleep(10)
        }
        fail("still waiting for $what")
    }

    /** Lays a list out on a phone-sized screen so its rows exist and can be tapped. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
