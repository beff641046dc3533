/*
 * Shows a list of languages as rows with a radio-style icon and marks the row whose languageName
 * equals selectedLanguage. createBinding inflates dual_relative and builds the binding by hand.
 * bindItem fills the text, selected state and icon, then attaches a LanguageClickListener to both
 * the row and the icon. Those listeners write selectedLanguage back into this adapter, refresh the
 * whole list and call onLanguageSelected. A null selectedLanguage matches no name, so no row is
 * marked.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import callbacks.ActionCallback
import com.google.android.material.imageview.ShapeableImageView
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.base.BaseBindingAdapter
import com.qualeto.idol.video.call.chat.prankapp.base.BindingViewHolder
import com.qualeto.idol.video.call.chat.prankapp.model.LanguageModel
import app.databinding.DualRelativeBinding
import utils.AppUtils

class LanguageAdapter(
    private val context: Context,
    var selectedLanguage: String?,
    private val languageDetailList: ArrayList<LanguageModel>,
    val onLanguageSelected: (LanguageModel) -> Unit
) : BaseBindingAdapter<DualRelativeBinding>() {

    override fun getItemCount(): Int = languageDetailList.size

    /**
     * missingId always holds the id being checked next, so the exception names the first view not
     * found. For example, if imgFlag exists but imgRadio does not, the message names imgRadio.
     * imgFlag is only checked for presence and is not passed into the binding.
     */
    override fun createBinding(parent: ViewGroup): DualRelativeBinding {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.dual_relative, parent, false)
        // Look up the required child views; the first missing one is reported
        var missingId = R.id.imgFlag
        if ((AppUtils.findChildViewById(view, R.id.imgFlag) as ShapeableImageView?) != null) {
            missingId = R.id.imgRadio
            val imageView = AppUtils.findChildViewById(view, R.id.imgRadio) as ImageView?
            if (imageView != null) {
                // The root view is cast to RelativeLayout and used for both layout slots of the
                // binding. A layout with a different root type throws ClassCastException.
                val layout = view as RelativeLayout
                val textView = AppUtils.findChildViewById(view, R.id.txtLanguage) as TextView?
                if (textView != null) {
                    return DualRelativeBinding(layout, imageView, layout, textView)
                }
                missingId = R.id.txtLanguage
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindItem(holder: BindingViewHolder, binding: DualRelativeBinding, position: Int) {
        val model = languageDetailList[position]
        binding.textView.text = model.languageName
        // Matching is by exact string equality on the language name, so a name that differs only
        // in case or spacing does not count as selected.
        val isCurrentSelected = model.languageName == selectedLanguage
        binding.secondaryLayout.isSelected = isCurrentSelected

        if (model.languageName == selectedLanguage) {
            binding.imageView.setImageResource(R.drawable.rbt_selected)
        } else {
            binding.imageView.setImageResource(R.drawable.radio_unselected)
        }

        // Row taps use mode 0 and icon taps use mode 1. Each bind creates new listeners that
        // capture this row's binding and model.
        binding.secondaryLayout.setOnClickListener(LanguageClickListener(this, binding, model, 0))
        binding.imageView.setOnClickListener(LanguageClickListener(this, binding, model, 1))
    }
}
