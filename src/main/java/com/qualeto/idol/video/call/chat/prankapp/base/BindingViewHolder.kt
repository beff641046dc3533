/*
 * A row holder that keeps the whole binding, whose root becomes its item view.
 */
package com.qualeto.idol.video.call.chat.prankapp.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
