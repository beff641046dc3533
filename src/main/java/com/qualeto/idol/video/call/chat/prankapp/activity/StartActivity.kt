package com.qualeto.idol.video.call.chat.prankapp.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.util.Log
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import com.qualeto.idol.video.call.chat.prankapp.databinding.ActivityStartBinding
import ui.util.RatingAnimatorListener

class StartActivity : BaseActivity() {
    private lateinit var progressAnimator: ObjectAnimator

    override fun inflateBinding(): ViewBinding = ActivityStartBinding.inflate(layoutInflater)
    override fun setupViews() {

    }

    override fun setupUi() {
        Log.d("tagsInn", "StartActivity Show")
        setStatusBarColor(R.color.beauty_primary)
        setNavigationBarColor(R.color.beauty_Secondary)
        (binding as ActivityStartBinding).progressBar.progress = 0
        val progressBar: ProgressBar = (binding as ActivityStartBinding).progressBar

        // Reset progress
        progressBar.progress = 0

        // Create an ObjectAnimator to animate the progress
        progressAnimator =
            ObjectAnimator.ofInt(progressBar, "progress", 0, 100)
        // The bar fills from 0 to 100 over 4000 ms, easing in and out. For example, it passes 50
        // at about 2 s.
        progressAnimator.duration = 4000 // Duration in milliseconds
        progressAnimator.interpolator = AccelerateDecelerateInterpolator()

        // Add a listener to perform an action when the animation ends
        progressAnimator.addListener(RatingAnimatorListener {
            val intent = Intent(activity, LanguageActivity::class.java)
            startActivity(intent)
            finish()
        })

        // Start the animation
        progressAnimator.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A screen that goes before the bar is full opens nothing.
        progressAnimator.removeAllListeners()
        progressAnimator.cancel()
    }

}
