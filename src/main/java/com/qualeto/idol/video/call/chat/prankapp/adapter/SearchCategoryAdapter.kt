/*
 * Shows searchable category rows and holds the list state that CategoryFilter works on.
 * originalItems keeps the full list, and items holds the current subset that getItemCount and
 * onBindViewHolder read. Each getFilter call makes a new CategoryFilter around this adapter. That
 * filter replaces items and uses screenBinding to show the no-results view or the suggestion
 * label.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.model.DataModel
import app.databinding.ListScreenBinding
import util.tasks.CategoryItemBinding

class SearchCategoryAdapter(
    val activity: Activity,
    list: List<DataModel>,
    val screenBinding: ListScreenBinding,
    val onItemClick: (DataModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Starts as the same list as originalItems; CategoryFilter reassigns it on each result, and an
     * empty query restores originalItems.
     */
    var items = list
    /**
     * Never reassigned, so every search filters the full list rather than the previous result.
     */
    val originalItems = list


    override fun getFilter(): Filter {
        return CategoryFilter(this)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RelativeItemViewHolder
        val model = items[viewHolder.bindingAdapterPosition]
        val binding = viewHolder.binding

        // The image loads only when categoryImage is non-null; otherwise the row's old image is
        // cleared. The URL is categoryPath followed directly by the image name.
        model.categoryImage?.let {
            Glide.with(activity).load(MyApp.currentResponse?.categoryPath + model.categoryImage)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder_image).into(binding.image)
        } ?: Glide.with(activity).clear(binding.image)

        binding.titleText.text = model.catName
        binding.messageText.text = model.dummyMessage

        // Only the action button, not the whole row, passes the bound model to onItemClick.
        binding.actionButton.setOnClickListener {
            onItemClick.invoke(model)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Every row inflates category_item_two, whatever viewType is.
        return RelativeItemViewHolder(
            CategoryItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.category_item_two, parent, false)
            )
        )

    }
}
