/*
 * Holds a bound RecyclerView item whose root is cast to RelativeLayout; a root of any other type
 * throws ClassCastException during construction.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import util.tasks.CategoryItemBinding;

public final class RelativeCardViewHolder extends RecyclerView.ViewHolder {
    public final CategoryItemBinding binding;

    public RelativeCardViewHolder(CategoryItemBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }

}
