/*
 * Holds one RecyclerView row: the binding's root becomes the item view, and the binding stays
 * available for its child views.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextPairBinding;

public final class IdolGridViewHolder extends RecyclerView.ViewHolder {
    public final TextPairBinding binding;

    public IdolGridViewHolder(TextPairBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
