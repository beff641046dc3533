/*
 * Keeps a bound list-item layout for a RecyclerView, handing its root view to ViewHolder and
 * retaining the binding for access to child views.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShapeImageBindingBase;

public final class FavouriteIdolViewHolder extends RecyclerView.ViewHolder {
    public final ShapeImageBindingBase binding;

    public FavouriteIdolViewHolder(ShapeImageBindingBase binding) {
        super(binding.root);
        this.binding = binding;
    }

}
