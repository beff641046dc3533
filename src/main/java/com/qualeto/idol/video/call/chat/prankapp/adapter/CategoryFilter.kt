/*
 * Narrows the search adapter's categories to those whose catName contains the query, ignoring
 * case. performFiltering runs off the main thread and only builds the list. publishResults then
 * runs on the main thread: it swaps the adapter's visible items, toggles the no-results and
 * suggestion views, and refreshes the list.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter

import android.widget.Filter
import com.qualeto.idol.video.call.chat.prankapp.model.DataModel
import util.hide
import util.show

class CategoryFilter(val adapter:SearchCategoryAdapter) : Filter() {
    override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
        val filteredList = if (constraint == null || constraint.isEmpty()) {
            adapter.originalItems  // show all when search is empty
        } else {
            // Lowercasing and trimming turn "  Pop " into "pop", which matches a catName of
            // "K-Pop" because "k-pop" contains "pop".
            val query = constraint.toString().lowercase().trim()
            adapter.originalItems.filter {
                it.catName?.lowercase()?.contains(query)!!
            }
        }

        val filterResults = Filter.FilterResults()
        filterResults.values = filteredList
        return filterResults
    }

    override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
        adapter.items = results?.values as List<DataModel>
        if(adapter.items.isEmpty()){
            adapter.screenBinding.llNoSearchFoundView.show()
            adapter.screenBinding.tvSuggestionForYou.hide()
        }else{
            adapter.screenBinding.llNoSearchFoundView.hide()
            adapter.screenBinding.tvSuggestionForYou.show()
        }
        // A blank query hides the suggestion label even when rows are shown, overriding the branch
        // above.
        if(constraint.toString().trim().isEmpty()){
            adapter.screenBinding.tvSuggestionForYou.hide()
        }
        adapter.notifyDataSetChanged()
    }
}
