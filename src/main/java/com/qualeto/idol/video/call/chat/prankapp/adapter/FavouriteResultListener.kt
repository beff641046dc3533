/*
 * Handles a confirmation result for one favourite toggle. When the result equals "yes", ignoring
 * case, it flips the id in AppUtils and the model's isFavourite, sets MyApp.needRefresh and
 * redraws that holder's row; any other result changes nothing.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter

import utils.AppUtils
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.model.DataModel

class FavouriteResultListener(
    private val userModel: DataModel,
    private val adapter: CategoryAdapter,
    private val holder: RelativeCardViewHolder
) : (String) -> Unit {

    override fun invoke(result:String) {
        if (result.equals("yes", true)) {
            AppUtils.toggleSelectedId(userModel.id)
            userModel.isFavourite = !userModel.isFavourite
            MyApp.needRefresh = true
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}
