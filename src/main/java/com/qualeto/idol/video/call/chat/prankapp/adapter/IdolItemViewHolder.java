/*
 * Wraps a bound layout as a RecyclerView item, using the binding's root as the item view and
 * keeping the binding.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBindingBase;

public final class IdolItemViewHolder extends RecyclerView.ViewHolder {
    public final TitleBindingBase binding;

    public IdolItemViewHolder(TitleBindingBase binding) {
        super(binding.root);
        this.binding = binding;
    }

}
