/*
 * Subclasses supply how a row is made and filled; the adapter wraps each new binding in a
 * BindingViewHolder and passes it back, typed, on each bind.
 */
package com.qualeto.idol.video.call.chat.prankapp.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter whose rows are bindings: createBinding() makes a row, bindItem() fills it. */
abstract class BaseBindingAdapter<VB : ViewBinding> : RecyclerView.Adapter<BindingViewHolder>() {
    abstract fun createBinding(parent: ViewGroup): VB

    abstract fun bindItem(holder: BindingViewHolder, binding: VB, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(createBinding(parent))

    /**
     * The cast holds because onCreateViewHolder builds its holders from createBinding, so their
     * binding is a VB.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) = bindItem(holder, holder.binding as VB, position)
}
