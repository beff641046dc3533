/*
 * Shows DataModel categories in one of two layouts, fixed when the adapter is built. Mode 0
 * renders a titled image card whose row click calls onItemClick. Mode 1 renders a round avatar
 * with a selection stroke, and its name tap is handed to ItemActionClickListener.
 * onCreateViewHolder picks the holder type from mode alone, and onBindViewHolder casts to that
 * same type, so both must test mode the same way. Images come from MyApp.currentResponse's
 * categoryPath joined directly with each item's categoryImage.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.model.DataModel
import app.databinding.AvatarBinding
import app.databinding.ShapeImageBindingBase

class CategoryListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {


    val items: List<DataModel>
    val onItemClick: (DataModel) -> Unit
    val activity: Activity
   /**
    * Set only by the constructors: 1 for the ArrayList overload, 0 for the List overload; the else
    * branches treat any value other than 0 like 1.
    */
   val mode : Int

    /**
     * Kotlin picks this overload when the argument's static type is ArrayList, so the same list
     * passed as a plain List selects mode 0 instead.
     */
    constructor(activity: Activity, items: ArrayList<DataModel>, onItemClick: (DataModel) -> Unit) {
        this.mode = 1
        this.activity = activity
        this.items = items
        this.onItemClick = onItemClick
    }

    constructor(activity: Activity, items: List<DataModel>, onItemClick: (DataModel) -> Unit) {
        this.mode = 0
        this.activity = activity
        this.items = items
        this.onItemClick = onItemClick
    }

    override fun getItemCount(): Int =items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        when (mode){
            0->{
                // This cast matches the FavouriteIdolViewHolder that onCreateViewHolder builds for
                // mode 0.
                val itemHolder = (holder as FavouriteIdolViewHolder)
                val model =items[itemHolder.bindingAdapterPosition]
                val binding = itemHolder.binding


                // The image loads only when the image name, currentResponse and categoryPath are
                // all non-empty; otherwise the view is cleared. A null catName shows as empty text.
                if (!model?.categoryImage.isNullOrEmpty() && MyApp.currentResponse != null && !MyApp.currentResponse?.categoryPath.isNullOrEmpty() ){
                    // Loading through the application context ties the request to the
                    // application's lifecycle rather than the activity's.
                    Glide.with(activity.applicationContext)
                        .load(MyApp.currentResponse?.categoryPath + model.categoryImage)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder_image)
                        .into(binding.imageView)
                } else Glide.with(activity.applicationContext).clear(binding.imageView)
                binding.textView.text = model.catName?:""
                // The whole row is the click target, and it passes the bound model to the caller's
                // callback.
                binding.linearLayout.setOnClickListener { onItemClick.invoke(model) }

            }

            else ->{
                val itemHolder = holder as (ThemeItemViewHolder)
                val model = items[itemHolder.bindingAdapterPosition]
                // Here only a non-null categoryImage is required; a null one clears the view so a
                // recycled avatar does not keep another item's image.
                model.categoryImage?.let {
                    Glide.with(activity).load(MyApp.currentResponse?.categoryPath + it)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder_image)
                        .into(itemHolder.binding.avatarImage)
                } ?: Glide.with(activity).clear(itemHolder.binding.avatarImage)
                val binding = itemHolder.binding
                // Both branches set a stroke colour, primaryColor when selected and color_e3
                // otherwise, because a recycled view keeps whatever colour it had last.
                if (model.isSelected) {
                    binding.avatarImage.strokeColor =
                        ContextCompat.getColorStateList(activity, R.color.primaryColor)
                } else {
                    binding.avatarImage.strokeColor =
                        ContextCompat.getColorStateList(activity, R.color.color_e3)
                }


                // catName may be null here, which leaves the name text empty.
                binding.nameText.text = model.catName

                // The click goes to ItemActionClickListener, which receives the model, this
                // adapter, the holder and the constant 1.
                binding.nameContainer.setOnClickListener(
                        ItemActionClickListener(
                            model,
                            this,
                            itemHolder,
                            1
                        )
                )

            }

        }

    }

    /**
     * viewType is ignored: mode 0 inflates title_and_image and any other mode inflates
     * round_user_image.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode){
            0->{
                FavouriteIdolViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),

                        R.layout.title_and_image, parent, false

                    ) as ShapeImageBindingBase
                )
            }
            else ->{
                ThemeItemViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.round_user_image,
                        parent,
                        false
                    ) as AvatarBinding
                )
            }

        }
    }
}
