/*
 * Handles every click in the rate-us dialog by index. Star clicks stop the dialog's animation and
 * record that star. The rate button turns the stored rating into a score and then either shows a
 * thanks message or opens the app's store page. Cancel, close and any other index only dismiss the
 * dialog.
 */
package app.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R

class RatingStarClickListener(private val dialog: RateUsDialog, private val star: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (star) {
            0 -> {
                // Each star index is stored unchanged, so the rating is zero-based: the first star
                // stores 0.
                dialog.ratingbar.cancelAnimation()
                dialog.ratingbar.setRating(0)
            }
            1 -> {
                dialog.ratingbar.cancelAnimation()
                dialog.ratingbar.setRating(1)
            }
            2 -> {
                dialog.ratingbar.cancelAnimation()
                dialog.ratingbar.setRating(2)
            }
            3 -> {
                dialog.ratingbar.cancelAnimation()
                dialog.ratingbar.setRating(3)
            }
            4 -> {
                dialog.ratingbar.cancelAnimation()
                dialog.ratingbar.setRating(4)
            }
            5 -> {
                // Turns the zero-based rating into a 1 to 5 score. For example, the third star
                // stores 2, which gives score 3 and the thanks message, while the fourth star
                // gives score 4 and opens the store.
                val score = dialog.ratingbar.rating + 1
                if (score > 0) {
                    dialog.dismiss()
                    // The rate_us flag is saved whenever a positive score is submitted, whether or
                    // not the store page opens.
                    MyApp.instance.pref.setBoolean("rate_us", true)
                    // Scores 1 to 3 only show a message. Scores 4 and 5 open this app's store listing.
                    if (score <= 3) {
                        Toast.makeText(dialog.context, dialog.context.getString(R.string.rate_feedback_thanks), Toast.LENGTH_LONG).show()
                    } else {
                        // The market URI points a store app at this package name. If no activity
                        // can handle it, startActivity throws ActivityNotFoundException and a
                        // toast is shown instead.
                        val uri = Uri.parse("market://details?id=" + dialog.context.packageName)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        try {
                            dialog.context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(dialog.context, dialog.context.getString(R.string.rate_play_store_missing), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            6 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
