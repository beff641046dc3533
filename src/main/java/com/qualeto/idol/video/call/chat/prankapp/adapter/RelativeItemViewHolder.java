/*
 * Wraps a bound RecyclerView item, casting the binding's root to RelativeLayout. Any other root
 * type throws ClassCastException when constructed.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import util.tasks.CategoryItemBinding;

public final class RelativeItemViewHolder extends RecyclerView.ViewHolder {
    public final CategoryItemBinding binding;

    public RelativeItemViewHolder(CategoryItemBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }

}
