/*
 * Routes clicks for nine screens through one listener. The constructor's action code picks the
 * activity the host is cast to, and that branch matches the clicked view against the host's
 * binding fields to choose a navigation, share, chat or feedback step. Every branch first applies
 * the same one-second debounce on ViewUtils.lastClickTime. ActivityClickListener's language branch
 * also reads and writes that value, so a tap on one screen can swallow a tap on another within
 * that second. Saving feedback hands off to ResultDispatcher and SendFeedbackAction, and delayed
 * screenshot work hands off to DelayedActionRunnable.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import com.qualeto.idol.video.call.chat.prankapp.model.ChatModel
import app.databinding.ClickableBindingBase
import app.databinding.FormBinding
import app.databinding.ReadyToShareActivityBinding
import app.databinding.ItemCardBinding
import app.databinding.SearchBinding
import app.databinding.RecyclerBindingBase as VideoCallUserBinding
import app.dialogs.RateUsDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import ui.util.ViewUtils
import util.hide

/**
 * The action code picks the host: 0 FeedbackActivity, 1 CallEndedActivity, 2
 * CallEndedScreenShotActivity, 3 ChatActivity, 4 HomeActivity, 5 ReadyToShareActivity, 6
 * SavedScreenShotActivity, 7 SettingActivity, and any other code VideoCallUserActivity. The host
 * must be that type or the cast throws.
 */
class ScreenClickListener constructor(
    @JvmField val host: BaseActivity,
    @JvmField val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {

            0 -> {
                // If lastClickTime is 5000, a tap at 5600 returns early (600 < 1000) without
                // moving lastClickTime. A tap at 6100 passes and records 6100. Every later branch
                // repeats this check.
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1000L) return
                ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
                (host as FeedbackActivity).apply {
                    // Branches compare the clicked view with binding fields, and a view matching
                    // none of them does nothing beyond the debounce update.
                    if (view == (binding as FormBinding).actionBinding.closeImage) {
                        finish()
                    } else if (view == (binding as FormBinding).submitButton) {
                        // Network is checked before the text, so with no connection the
                        // empty-feedback toast is never shown.
                        if (ViewUtils.isNetworkAvailable(activity)) {
                            if ((binding as FormBinding).inputField.text.toString().trim().isNotEmpty()) {
                                // The dialog is shown before the asynchronous write, and nothing
                                // in this branch hides it once the write starts.
                                loadingDialog.show()
                                // Prepare feedback data
                                val simpleDateFormat = SimpleDateFormat(
                                    "yyyy:MM:dd_HH:mm:ss",
                                    Locale.getDefault()
                                )
                                // The formatted local time is used both as the Date field and as
                                // the start of the document id, so the two always match.
                                val calendar = Calendar.getInstance()
                                val date =
                                    simpleDateFormat.format(calendar.time)
                                val versionName = appVersion
                                val feedback = (binding as FormBinding).inputField.text.toString().trim()
                                val deviceModel = deviceName
                                val osVersion = this.osVersion
                                // name belongs to the activity, so once it is filled with a push
                                // key from feedbackRef, every later submission from the same
                                // activity reuses it.
                                if (TextUtils.isEmpty(name)) {
                                    name = feedbackRef?.push()?.key.toString()
                                }

                                // These keys, spaces included, become the field names of the
                                // stored Feedback document.
                                val feedbackData: MutableMap<String, Any?> = HashMap()
                                feedbackData["App Version"] = versionName
                                feedbackData["Description"] = feedback
                                feedbackData["Device Model"] = deviceModel
                                feedbackData["Date"] = date
                                feedbackData["OS Version"] = osVersion
                                // The document id is the second-resolution date and a
                                // database push key, so two users' submissions in the same
                                // second keep separate documents. Success goes to
                                // SendFeedbackCallback through dispatcher code 1, and failure to
                                // the activity through code 2.
                                firestore.collection("Feedback").document("${date}_$name")
                                    .set(feedbackData)
                                    .addOnSuccessListener(
                                        ResultDispatcher(
                                            SendFeedbackAction(this),
                                            1
                                        )
                                    )
                                    .addOnFailureListener(ResultDispatcher(this, 2))
                            } else {
                                // Inform user to enter feedback
                                loadingDialog.hide()
                                // Empty or whitespace-only feedback is rejected here, before the
                                // date, map or write are built.
                                Toast.makeText(
                                    activity,
                                    activity.getString(R.string.feedback_empty),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            loadingDialog.hide()
                            Toast.makeText(activity, activity.getString(R.string.toast_no_network), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            1 -> {
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1000L) return
                ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
                (host as CallEndedActivity).apply {
                    // The icon and the action button lead to the same reset to HomeActivity.
                    if (view == (binding as ClickableBindingBase).iconImage || view == (binding as ClickableBindingBase).actionButton)
                    {
                        val intent = Intent(activity, HomeActivity::class.java)
                        // NEW_TASK with CLEAR_TASK removes every activity of the existing task, so
                        // HomeActivity becomes the only screen in it. overridePendingTransition(0,
                        // 0) drops the switch animation.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                        finish()
                    }
                }
            }

            2 -> {
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1000L) return
                ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
                (host as CallEndedScreenShotActivity).apply {
                    if (view == (binding as ItemCardBinding).thumbnail) {
                        val intent = Intent(activity, HomeActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                        finish()
                    } else if (view == (binding as ItemCardBinding).shareButton) {
                        // After 200 ms this runs DelayedActionRunnable code 0, which finishes this
                        // screen and opens ReadyToShareActivity with filePath. The 1000 ms
                        // debounce keeps a second tap from posting it again before it runs.
                        Handler(Looper.getMainLooper()).postDelayed(
                            DelayedActionRunnable(this, 0)
                            , 200)

                    } else if (view == (binding as ItemCardBinding).favoriteButton) {
                        // Code 1 instead shares the newest screenshot directly, also after 200 ms.
                        Handler(Looper.getMainLooper()).postDelayed(
                            DelayedActionRunnable(this,1)
                            , 200)

                    }
                }
            }

            3 -> {
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1000L) return
                ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
                (host as ChatActivity).apply {
                    // clearButton goes through handleBackPress and micButton through
                    // ChatActivity.startCall; only backButton sends a message.
                    if (view == (binding as SearchBinding).clearButton) {
                        handleBackPress()
                    } else if (view == (binding as SearchBinding).micButton) {
                        ChatActivity.startCall(this)
                    } else if (view == (binding as SearchBinding).backButton) {

                        // return@apply leaves only the outer apply block, which ends the click.
                        // Without a theme or adapter, no message is added and the hint list is
                        // left as it is.
                        if (theme == null || adapter == null) return@apply

                        (binding as SearchBinding).apply {
                            // The hint list collapses only while visible. Its height runs from its
                            // current pixels to 0 over 500 ms, with layoutParams rewritten each
                            // frame, and this code leaves its visibility unchanged.
                            if (rvChatHint.visibility == View.VISIBLE) {
                                // Collapse animation
                                val animator = ValueAnimator.ofInt(rvChatHint.height, 0)
                                animator.addUpdateListener { valueAnimator ->
                                    val value = valueAnimator.animatedValue as Int
                                    rvChatHint.layoutParams.height = value
                                    rvChatHint.requestLayout() // Trigger a layout refresh
                                }
                                animator.duration = 500
                                animator.start()
                            }
                            // The divider is hidden even for blank input, while the message steps
                            // below need non-blank trimmed text.
                            viewLine.hide()
                            val input = (binding as SearchBinding).searchInput.text.toString().trim()
                            // Blank or whitespace-only input adds nothing and leaves the text
                            // field as typed.
                            if (input.isNotEmpty()) {
                                // User Msg
                                chatList.add(
                                    ChatModel(
                                        null,
                                        0,
                                        input,
                                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(
                                            Date()
                                        )
                                    )
                                )
                                // chatList is appended first, then the adapter is told about the
                                // new last index: a size of 5 after the add notifies position 4.
                                // The scroll target comes from adapter.chatList.
                                adapter!!.notifyItemInserted(chatList.size - 1)
                                val currentList = adapter!!.chatList
                                resultsList.smoothScrollToPosition(currentList.size)

                                // replyBot receives the trimmed text after the user's message is
                                // already in the list, and the input is cleared only afterwards.
                                replyBot(input)
                                (binding as SearchBinding).searchInput.setText("")
                            }
                        }
                    }
                }
            }

            4 -> {
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1000L) return
                ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
                (host as HomeActivity).apply {
                     // Settings opens directly, while the three content screens go through
                     // openWithAd. HomeActivity is never finished here, so it stays in the stack.
                     if (view == binding.iconButton) {
                         startActivity(Intent(activity, SettingActivity::class.java))
                     } else if (view == binding.bottomLayout) {
                         openWithAd(Intent(activity, VideoCallUserActivity::class.java))
                     } else if (view == binding.topLayout) {
                         openWithAd(Intent(activity, ChatUserActivity::class.java))
                     } else if (view == binding.middleLayout) {
                         openWithAd(Intent(activity, SavedScreenShotActivity::class.java))
                     }
                }
            }

            5 -> {
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1000L) return
                ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
                (host as ReadyToShareActivity).apply {
                    // Each share button passes a fixed app package to shareScreenshot, and
                    // shareOtherButton passes an empty string instead of a package.
                    if (view == (binding as ReadyToShareActivityBinding).toolbar.closeImage) {
                        finish()
                    } else if (view == (binding as ReadyToShareActivityBinding).whatsappButton) {
                        ReadyToShareActivity.shareScreenshot(this, "com.whatsapp")
                    } else if (view == (binding as ReadyToShareActivityBinding).instagramButton) {
                        ReadyToShareActivity.shareScreenshot(this, "com.instagram.android")
                    } else if (view == (binding as ReadyToShareActivityBinding).facebookButton) {
                        ReadyToShareActivity.shareScreenshot(this, "com.facebook.katana")
                    } else if (view == (binding as ReadyToShareActivityBinding).youtubeButton) {
                        ReadyToShareActivity.shareScreenshot(this, "com.google.android.youtube")
                    } else if (view == (binding as ReadyToShareActivityBinding).shareOtherButton) {
                        ReadyToShareActivity.shareScreenshot(this, "")
                    }
                }
            }

            6 -> {
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1000L) return
                ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
                (host as SavedScreenShotActivity).apply {
                    // Only the close image is handled on this screen; other views fall through.
                    if (view == binding.toolbar.closeImage) {
                        finish()
                    }
                }
            }

            7 -> {
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1000L) return
                ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
                (host as SettingActivity).apply {
                    if (view == binding.toolbar.closeImage) {
                        finish()
                    } else if (view == binding.languageRow) {
                        // Settings is finished as the language screen opens with is_from_setting
                        // true. ActivityClickListener's fromSettings path later starts a new
                        // SettingActivity.
                        val intent = Intent(activity, LanguageActivity::class.java)
                        intent.putExtra("is_from_setting", true)
                        startActivity(intent)
                        finish()

                    } else if (view == binding.rateUsRow) {
                        val prefs = MyApp.instance.pref
                        // When rate_us is already true, a toast is shown instead of RateUsDialog.
                        if (prefs.getBoolean("rate_us", false)) {
                            Toast.makeText(
                                this,
                                getString(R.string.rateUsMessage),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } else {
                            RateUsDialog(this).show()
                        }

                    } else if (view == binding.shareRow) {
                        try {
                            // The text is the app name followed by a store listing built from
                            // packageName, and trimIndent strips the shared indentation. If no app
                            // takes ACTION_SEND, startActivity throws and the catch only logs it.
                            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                type = "text/plain"
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    """
                                    ${resources.getString(R.string.app_name)}
                                    https://play.google.com/store/apps/details?id=$packageName
                                    """.trimIndent()
                                )
                            }
                            startActivity(shareIntent)
                        } catch (e: java.lang.Exception) {
                            Log.e("loadShare_exception", e.message.toString())
                        }

                    } else if (view == binding.privacyRow) {
                        try {
                            // Opens a fixed privacy page in whatever app handles ACTION_VIEW. A
                            // failure to start is logged rather than propagated.
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse("https://privacy.example/idol-prank-video-call-chat")
                            }
                            startActivity(intent)
                        } catch (e: java.lang.Exception) {
                            Log.e("privacy_exception", e.message.toString())
                        }

                    } else if (view == binding.feedbackRow) {
                        // Feedback opens on top without finishing settings.
                        startActivity(Intent(activity, FeedbackActivity::class.java))
                    }
                }
            }

            else -> {
                // Reached for any action code other than 0 to 7; only the secondary toolbar's
                // close image is handled.
                if (SystemClock.elapsedRealtime() - ViewUtils.lastClickTime < 1000L) return
                ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
                (host as VideoCallUserActivity).apply {
                    if (view == (binding as VideoCallUserBinding).secondaryToolbar.closeImage) {
                        finish()
                    }
                }
            }
        }

    }
}
