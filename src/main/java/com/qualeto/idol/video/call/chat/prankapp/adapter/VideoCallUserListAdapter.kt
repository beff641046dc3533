/*
 * Shows DataModel items as cards with a name, an image, a favourite icon and an option icon.
 * onCreateViewHolder builds a CategoryItemBinding by hand and wraps it in a
 * RelativeCardViewHolder. onBindViewHolder fills those views and attaches the click listeners. The
 * favourite icon gets an ItemActionClickListener in mode 0. That listener casts back to this
 * adapter and holder type and uses activity for its toast and dialog. The image URL joins the
 * category path of MyApp.currentResponse with each item's image name.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callbacks.ActionCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.model.DataModel
import util.tasks.CategoryItemBinding
import utils.AppUtils

class VideoCallUserListAdapter(
    val activity: Activity,
    private val items: List<DataModel>,
    val onItemClick: (DataModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.category_item, parent, false)
        // Look up the required child views; the first missing one is reported
        var missingId = R.id.clContent
        if ((AppUtils.findChildViewById(view, R.id.clContent) as ConstraintLayout?) != null) {
            missingId = R.id.imgFavourite
            val favouriteIcon = AppUtils.findChildViewById(view, R.id.imgFavourite) as ImageView?
            if (favouriteIcon != null) {
                missingId = R.id.imgCategory
                val categoryImage = AppUtils.findChildViewById(view, R.id.imgCategory) as ShapeableImageView?
                if (categoryImage != null) {
                    missingId = R.id.imgOption
                    val optionIcon = AppUtils.findChildViewById(view, R.id.imgOption) as ImageView?
                    if (optionIcon != null) {
                        // The inflated root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        val layout = view as RelativeLayout
                        missingId = R.id.txtName
                        val nameText = AppUtils.findChildViewById(view, R.id.txtName) as TextView?
                        if (nameText != null) {
                            val binding = CategoryItemBinding(layout, favouriteIcon, categoryImage, optionIcon, nameText, 4)
                            return RelativeCardViewHolder(binding)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val parsedHolder = holder as RelativeCardViewHolder
        // The item is read at the holder's binding adapter position. If that position is -1, for
        // example because the holder is unbound, the list lookup throws.
        val dataAtPosition = items[parsedHolder.getBindingAdapterPosition()]

        // The icon is chosen again on every bind, so a favourite change followed by
        // notifyItemChanged shows the new heart.
        if (dataAtPosition.isFavourite) {
            (parsedHolder.binding.favouriteIcon as ImageView).setImageResource(R.drawable.whatfav)
        } else {
            (parsedHolder.binding.favouriteIcon as ImageView).setImageResource(R.drawable.ic_favourite_outline)
        }

        // A null image name skips the load and clears the view.
        if (dataAtPosition.categoryImage != null) {

            // Using the application context ties the request to the app's lifetime, not the
            // activity's. The URL is the categoryPath text followed by the image name, so a path
            // of "base/" and an image of "a.png" give "base/a.png". When currentResponse is null,
            // toString() yields "null" as the prefix. The placeholder shows while loading,
            // dontAnimate skips the fade, and DiskCacheStrategy.ALL caches both the source and the
            // resized image.
            Glide.with(activity.applicationContext)
                .load(
                    (MyApp.currentResponse?.let {
                        it.categoryPath
                    } ?: null).toString() + dataAtPosition.categoryImage
                )
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.img_placeholder)
                .into(parsedHolder.binding.categoryImage as ShapeableImageView)

        } else Glide.with(activity.applicationContext).clear(parsedHolder.binding.categoryImage as ShapeableImageView)

        (parsedHolder.binding.nameText as TextView).setText(dataAtPosition.catName)

        (parsedHolder.binding.optionIcon as ImageView).setOnClickListener(
            com.google.android.material.snackbar.CallIconClickListener(4, this, dataAtPosition)
        )

        (parsedHolder.binding.favouriteIcon as ImageView).setOnClickListener(
            ItemActionClickListener(
                dataAtPosition,
                this,
                parsedHolder,
                0
            )
        )

    }
}
