/*
 * Handles a tap on a language row (mode 0) or on its radio icon (any other mode), and both
 * branches do the same steps. After the shared one-second debounce, the row's displayed text
 * becomes the adapter's selectedLanguage, and the row is marked selected. The whole list is then
 * redrawn so the previously selected row loses its checked icon, and finally the adapter's
 * onLanguageSelected callback receives the model.
 */
package com.qualeto.idol.video.call.chat.prankapp.adapter

import android.os.SystemClock
import android.view.View
import com.qualeto.idol.video.call.chat.prankapp.model.LanguageModel
import app.databinding.DualRelativeBinding
import ui.util.ViewUtils

class LanguageClickListener(
    private val adapter: LanguageAdapter,
    private val binding: DualRelativeBinding,
    private val language: LanguageModel,
    private val mode: Int // 0 = row click, 1 = radio button click
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                if (android.os.SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1_000L) return
                ViewUtils.lastClickTime = android.os.SystemClock.elapsedRealtime()

                // The selection comes from the text shown in the row, which bindItem set from
                // model.languageName. For a row showing "English" whose model name is "English",
                // isCurrentSelected is true.
                val currentSelected = binding.textView.text.toString()
                adapter.selectedLanguage = currentSelected
                val isCurrentSelected = language.languageName == adapter.selectedLanguage
                binding.secondaryLayout.setSelected(isCurrentSelected)
                // A full refresh is needed because the adapter does not track the old selection's
                // position, and only rebinding every row clears its icon.
                adapter.notifyDataSetChanged()
                adapter.onLanguageSelected.invoke(language)
            }

            else -> {
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1_000L) return
                ViewUtils.lastClickTime = SystemClock.elapsedRealtime()

                val currentSelected = binding.textView.text.toString()
                adapter.selectedLanguage = currentSelected
                val isCurrentSelected = language.languageName == adapter.selectedLanguage
                binding.secondaryLayout.setSelected(isCurrentSelected)
                adapter.notifyDataSetChanged()
                adapter.onLanguageSelected.invoke(language)
            }
        }
    }
}
