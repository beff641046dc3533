package com.qualeto.idol.video.call.chat.prankapp.activity

import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.ItemCardBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideRequestListener(private val activity: CallEndedScreenShotActivity) :
    RequestListener<Drawable> {
    /**
     * The progress bar is hidden whether the load fails or succeeds.
     */
    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean {
        activity.apply {
            with(binding as ItemCardBinding) {
                progressBar.visibility = View.GONE
            }
        }
        // Handle image load failure
        return false // Return false to allow default behavior (showing error placeholder)
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {

        activity.apply {
            with(binding as ItemCardBinding) {

                progressBar.visibility = View.GONE
                // Handle successful image load
                actionButton.setImageDrawable(resource) // Set the drawable directly
            }
        }

        // Returning false lets Glide also deliver the resource to the target.
        return false // Return false to allow Glide to handle the default behavior
    }
}
