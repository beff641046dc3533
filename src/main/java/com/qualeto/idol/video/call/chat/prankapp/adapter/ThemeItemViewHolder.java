/*
 * Holds a RecyclerView item built from a binding, passing the binding's root as the item view and
 * keeping the binding.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AvatarBinding;

public final class ThemeItemViewHolder extends RecyclerView.ViewHolder {
    public final AvatarBinding binding;

    public ThemeItemViewHolder(AvatarBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
