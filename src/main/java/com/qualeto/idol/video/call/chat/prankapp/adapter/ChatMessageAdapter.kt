/*
 * Lists chat messages in two row styles chosen per message. A message with a userId becomes a
 * single-column IdolItemViewHolder. One without becomes a two-column IdolGridViewHolder, whose
 * bubble is tinted from a fixed palette by position. getItemViewType and onCreateViewHolder share
 * the type codes, while onBindViewHolder tells the rows apart with is-checks on the holder. Both
 * rows show the message text and its time formatted by TimeUtils.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.time.TimeUtils
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.model.ChatModel

class ChatMessageAdapter(val activity: Activity, val chatList: List<ChatModel>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These codes are returned by getItemViewType; onCreateViewHolder tests only userViewType, so
     * any other code builds the grid row.
     */
    val otherViewType = 1
    val userViewType = 2
    override fun getItemCount(): Int = chatList.size

    override fun getItemViewType(position: Int): Int {
        // Only whether userId is null matters; its value is never compared.
        return if(chatList[position].userId != null) userViewType else otherViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model =chatList[holder.bindingAdapterPosition]


            // Grid rows put the message in the subtitle and the time in the title, the reverse of
            // the item rows below. Their bubble colour is entry position % 18 of the 18-entry
            // palette, so position 20 takes the third colour and colours repeat every 18 rows; a
            // background that is not a GradientDrawable keeps its own colour.
            if(holder is IdolGridViewHolder){
                val binding = holder.binding
                binding.subtitleText.text = model.message
                binding.titleText.text = TimeUtils.formatTime(model.time)

                    // The container's background, mutated so this row's colour is not shared
                val background = binding.container.background?.mutate()

    // Change the background color
    (background as? GradientDrawable)?.setColor(
        arrayOf(
        ColorDrawable(Color.parseColor("#DD397E")),
        ColorDrawable(Color.parseColor("#51A9B5")),
        ColorDrawable(Color.parseColor("#73B852")),
        ColorDrawable(Color.parseColor("#D663D1")),
        ColorDrawable(Color.parseColor("#4A8DDB")),
        ColorDrawable(Color.parseColor("#E27131")),
        ColorDrawable(Color.parseColor("#DD9B39")),
        ColorDrawable(Color.parseColor("#4F54D4")),
        ColorDrawable(Color.parseColor("#8351B5")),
        ColorDrawable(Color.parseColor("#5A9341")),
        ColorDrawable(Color.parseColor("#3FC9E8")),
        ColorDrawable(Color.parseColor("#A761DF")),
        ColorDrawable(Color.parseColor("#BC8D79")),
        ColorDrawable(Color.parseColor("#D66363")),
        ColorDrawable(Color.parseColor("#CC558E")),
        ColorDrawable(Color.parseColor("#7888B1")),
        ColorDrawable(Color.parseColor("#B6A372")),
        ColorDrawable(Color.parseColor("#52B887")))[position % 18].color)

            }else if(holder is IdolItemViewHolder){
                val binding = holder.binding
                binding.titleView.text = model.message
                binding.subtitleView.text = TimeUtils.formatTime(model.time)
            }


    }

    /**
     * Both layouts are inflated from the activity: userViewType gets single_column_text and every
     * other code gets row_two_column_text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == userViewType)IdolItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.single_column_text, parent,
                false
            )
        ) else IdolGridViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.row_two_column_text, parent,
                false
            )
        )
    }

}
