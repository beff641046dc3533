/*
 * Click handler that moves IntroActivity's pager by one page from the current item, reaching the
 * activity through the fragment it holds.
 */
package com.qualeto.idol.video.call.chat.prankapp.fragment

import android.view.View

import com.qualeto.idol.video.call.chat.prankapp.activity.IntroActivity

// Direction 0 moves the intro pager forward, any other value moves it back
class FirstSlideNavListener(
    val fragment: FirstIntroSlideFragment,
    val direction: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (direction) {
            0 -> {
                // requireActivity throws when the fragment is detached, and the cast fails under
                // any host other than IntroActivity.
                val activity = fragment.requireActivity() as IntroActivity
                activity.viewPager.currentItem++
            }
            else -> {
                val activity = fragment.requireActivity() as IntroActivity
                activity.viewPager.currentItem += -1
            }
        }
    }
}
