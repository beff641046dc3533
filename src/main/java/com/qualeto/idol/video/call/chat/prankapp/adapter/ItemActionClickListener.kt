/*
 * Handles clicks on list items in two ways, chosen by mode. Mode 0 works with
 * VideoCallUserListAdapter rows and manages favourites. Adding a favourite happens at once and
 * shows a toast. Removing one opens a confirmation dialog whose buttons pass a
 * FavouriteResultListener to DialogClickListener. Any other mode works with CategoryListAdapter
 * rows: it flips the model's selection, reports the model through onItemClick and redraws that
 * row.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.model.DataModel
import databinding.ConfirmDialogBinding
import app.dialogs.DialogChoiceListener as DialogClickListener
import callbacks.ActionCallback
import utils.AppUtils
import ui.util.ViewUtils

class ItemActionClickListener(
    private val model: DataModel,
    private val adapter: RecyclerView.Adapter<*>,
    private val holder: RecyclerView.ViewHolder,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (mode) {
            0 -> {
                // Both casts run before the debounce check, so mode 0 needs exactly this adapter
                // and holder type even for clicks that are then dropped. Any other type throws
                // ClassCastException.
                val categoryAdapter = adapter as VideoCallUserListAdapter
                val relativeHolder = holder as RelativeCardViewHolder

                // The debounce shares ViewUtils.lastClickTime with the other click listeners, so a
                // tap within 1000 ms of any recorded click is ignored here.
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1_000L) return
                ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
                if (!model.isFavourite) {
                    // The stored id and the model flag are flipped together so they stay in step.
                    // needRefresh is raised on every change.
                    AppUtils.toggleSelectedId(model.id)
                    model.isFavourite = !model.isFavourite
                    MyApp.needRefresh = true
                    // Only the tapped row is rebound, and onBindViewHolder picks the filled or
                    // outline heart from the flag that was just set.
                    categoryAdapter.notifyItemChanged(relativeHolder.getBindingAdapterPosition())
                    // The toast uses the adapter's activity, not the clicked view, as its context.
                    categoryAdapter.activity.let { ctx ->
                        Toast.makeText(ctx, ctx.getString(R.string.added_to_favourite), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Removing a favourite is confirmed through a dialog first: the listener
                    // removes it only when the answer is "yes".
                    @Suppress("UNCHECKED_CAST")
                    val onRemoveConfirmed = FavouriteResultListener(model, categoryAdapter, relativeHolder) as ActionCallback
                    // The dialog is built on the adapter's activity with the CustomAlertDialog
                    // style and shows the inflated confirm layout as its whole content.
                    val activity = categoryAdapter.activity
                    val inflater = LayoutInflater.from(activity)
                    val dialogBinding = ConfirmDialogBinding.inflate(inflater)
                    val builder = AlertDialog.Builder(activity, R.style.CustomAlertDialog)
                    builder.setView(dialogBinding.root)
                    val dialog = builder.create()
                    // A cancelable dialog can also be closed with back or an outside tap, without
                    // either button being pressed.
                    dialog.setCancelable(true)
                    dialog.show()
                    // The window is read only after show(), and the !! throws if the dialog has no
                    // window.
                    val window: Window = dialog.window!!
                    // A colour value of 0 is fully transparent, so only the confirm layout's own
                    // background is visible.
                    window.setBackgroundDrawable(ColorDrawable(0))
                    // Mode 5 (Remove) answers "yes" and mode 6 (Cancel) "no".
                    dialogBinding.primaryButton.setOnClickListener(DialogClickListener(dialog, onRemoveConfirmed, 5))
                    dialogBinding.secondaryButton.setOnClickListener(DialogClickListener(dialog, onRemoveConfirmed, 6))
                }

            }

            else -> {
                val categoryListAdapter = adapter as CategoryListAdapter
                val themeHolder = holder as ThemeItemViewHolder

                // The flag is flipped before onItemClick runs, so the callback sees the new
                // selection state. Unlike mode 0, this branch has no debounce, so each tap flips
                // it again.
                model.isSelected = !model.isSelected
                categoryListAdapter.onItemClick(model)
                categoryListAdapter.notifyItemChanged(themeHolder.getBindingAdapterPosition())
            }
        }
    }
}
