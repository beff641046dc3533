package utils

import android.view.View
import androidx.viewbinding.ViewBindings
import com.qualeto.idol.video.call.chat.prankapp.MyApp

object AppUtils {
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    /** Adds the idol to the comma-separated "selected_ids", or takes it out when it is there. */
    fun toggleSelectedId(id: String?) {
        val ids = MyApp.instance.pref.getString("selected_ids", "").split(",").filter { it.isNotEmpty() }.toMutableList()
        if (!ids.remove(id)) {
            ids.add(id ?: return)
        }
        MyApp.instance.pref.putString("selected_ids", ids.joinToString(","))
    }
}
