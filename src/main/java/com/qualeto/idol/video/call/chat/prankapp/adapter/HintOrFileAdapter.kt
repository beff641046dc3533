/*
 * Binds one of two lists through BaseBindingAdapter, chosen by constructor. Mode 0 shows strings
 * as tappable hints that go to a (String) -> Unit listener. Mode 1 shows files as cards with a
 * preview image, the file name and three action buttons. Items and listener are stored untyped, so
 * bindItem casts them back according to mode, and createBinding must inflate the matching layout
 * for that same mode.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import app.databinding.CardBindingBase
import app.databinding.LinearTextBinding
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.base.BaseBindingAdapter
import com.qualeto.idol.video.call.chat.prankapp.base.BindingViewHolder
import java.io.File

class HintOrFileAdapter : BaseBindingAdapter<ViewBinding> {


    val context: Context
    val listener: Function<*>
    val items: List<*>
    val mode : Int

    constructor(context: Activity, items: List<String>, listener: (String) -> Unit) {
        this.mode = 0
        this.context = context
        this.items = items
        this.listener = listener
    }

    /**
     * The file callback is kept in listener; bindItem does not call it itself but gives this
     * adapter to each FileActionClickListener.
     */
    constructor(context: Activity, items: ArrayList<File>, fileActionListener: (File, String) -> Unit){
        this.mode = 1
        this.context=context
        this.items = items
        this.listener=fileActionListener
    }


    override fun bindItem(holder: BindingViewHolder, binding: ViewBinding, position: Int) {
        when (mode){
            0->{
                val hintBinding = binding as LinearTextBinding
                val hint = items[holder.bindingAdapterPosition] as String
                hintBinding.textView.text = hint
                // The tap passes the hint text to the callback; the unchecked cast holds because
                // only the String constructor sets mode 0.
                hintBinding.textView.setOnClickListener {
                    (listener as (String) -> Unit).invoke(hint)
                }
            }
            else->{
                val cardBinding = binding as CardBindingBase
                val file = items[holder.bindingAdapterPosition] as File
                // The preview loads from the file's absolute path, and the placeholder also serves
                // as the error image when the file cannot be loaded.
                Glide.with(context).load(
                    file.absolutePath
                ).dontAnimate()
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .into(cardBinding.imageViewTwo)
                cardBinding.labelView.text = file.name
                // Each button gets its own FileActionClickListener carrying this adapter, the file
                // and an action code: imageViewThree is 0, imageViewOne is 1, and the preview
                // imageViewTwo is 2.
                cardBinding.imageViewThree.setOnClickListener(
                    FileActionClickListener(
                        this,
                        file,
                        0
                    )
                )
                cardBinding.imageViewOne.setOnClickListener(
                    FileActionClickListener(
                        this,
                        file,
                        1
                    )
                )
                cardBinding.imageViewTwo.setOnClickListener(
                    FileActionClickListener(
                        this,
                        file,
                        2
                    )
                )



            }
        }


    }

    /**
     * Mode 0 binds an inflated view with plain view binding, while mode 1 inflates through
     * DataBindingUtil; both are returned as ViewBinding and cast back in bindItem.
     */
    override fun createBinding(group: ViewGroup): ViewBinding {
        return when (mode){
            0->{
                LinearTextBinding.bind(
                    LayoutInflater.from(group.context).inflate(
                        R.layout.linear_bottom_sheet_model,
                        group,
                        false
                    )
                )
            }
            else ->{
                DataBindingUtil.inflate(LayoutInflater.from(group.context),R.layout.row_two_dilog,group,false)
            }

        }

    }

    override fun getItemCount(): Int = items.size


}
