/*
 * Each mode-0 run is one round. It rebuilds app.userList from the loaded catalogue, then picks a
 * random idol and theme while steering away from those stored in MyApp.lastUserId and
 * MyApp.lastThemeId. It then branches on the message_counter preference. Below app.maxRepeatCount
 * it shows a chat popup over the current activity, may vibrate and queue a sound, and raises the
 * counter. At the limit it starts CallActivity with the chosen theme as JSON and resets the
 * counter, or lowers it by one while a call is held back. Both branches need an active network and
 * a current screen outside a fixed set of twelve activities, and rounds chain through
 * app.repeatHandler.
 */
package com.qualeto.idol.video.call.chat.prankapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.ads.qtonz.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.activity.CallActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.CallEndedActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.CallEndedScreenShotActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.ChatActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.FavouriteIdolSelectionActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.FeedbackActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.IntroActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.LanguageActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.PermissionActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.ReadyToShareActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.SplashActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.StartActivity
import com.qualeto.idol.video.call.chat.prankapp.model.DataModel
import com.qualeto.idol.video.call.chat.prankapp.model.ThemesModel
import app.chat.ChatHelper
import app.dialogs.PopupDismissListener
import app.dialogs.SubmitClickListener
import kotlinx.coroutines.runBlocking
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import random.RandomPicker
import com.applovin.impl.adview.MessageSoundTask

/*
 * Mode 0: one round of the repeating idol notification (chat popup or video call),
 * then schedules the next round. Any other mode hands off to the main thread.
 */
class MyAppTask(val app: MyApp, val mode: Int) : Runnable {
    /**
     * Shared by every MyAppTask instance. The single-thread executor runs sound jobs one at a time
     * in submission order, so a job queued while another is still running waits for it.
     */
    companion object {
        /** One thread for every round's sound, so rounds add no threads. */
        private val soundPool: Executor = Executors.newSingleThreadExecutor()
    }

    /**
     * mode selects the work: 0 runs a round, and any other value, including the 1 used for sound
     * jobs, runs the volume and sound hand-off in the else branch.
     */
    override fun run() {
        when (mode) {
            0 -> {
                // prepareRepeatRound is a plain function, so runBlocking just runs it to
                // completion on this thread before the list is read.
                runBlocking {
                    prepareRepeatRound(app)
                }
                // An empty list skips the whole round, including the repost at the end of this
                // block. Rounds then stop until something posts app.repeatingTask again; for
                // example, a catalogue that is still null on this run ends the chain.
                if (app.userList.size > 0) {
                    val size = app.userList.size
                    val picker = RandomPicker.shared
                    // app.themeCount holds the chosen idol's index in userList and is read again
                    // just below.
                    app.themeCount = picker.nextIndex(size)
                    // Only one re-draw is made when the pick matches the previous round's idol, so
                    // the same idol can still repeat, and with a single idol it always does. The
                    // id!! means every idol in the list needs a non-null id.
                    if (MyApp.lastUserId.isNotEmpty() && MyApp.lastUserId == app.userList[app.themeCount].id!!) {
                        val otherIndex = picker.nextIndex(app.userList.size)
                        app.themeCount = otherIndex
                    }

                    // Kept in the companion, so the next round compares against this idol
                    // whichever task instance runs it.
                    MyApp.lastUserId = app.userList[app.themeCount].id!!
                    val modelData = app.userList[app.themeCount]

                    // themeIndex indexes the chosen idol's themesList, with the same single
                    // re-draw rule. lastThemeId is not per idol, so a match only needs the new
                    // theme's id to equal the last recorded one, whichever idol that came from.
                    app.themeIndex = picker.nextIndex(modelData.themesList.size)

                    if (MyApp.lastThemeId.isNotEmpty() && MyApp.lastThemeId == modelData.themesList[app.themeIndex].id!!) {
                        app.themeIndex = picker.nextIndex(modelData.themesList.size)
                    }
                    // This value is read again when a call picks its theme, so a call started in
                    // this round steers away from the theme chosen here.
                    MyApp.lastThemeId = modelData.themesList[app.themeIndex].id!!
                    // Builds the popup avatar URL from the catalogue's categoryPath followed by
                    // the idol's categoryImage. categoryImage must be non-null here even on the
                    // call branch, which never uses the URL.
                    val categoryImageUrl = MyApp.currentResponse?.categoryPath + modelData.categoryImage!!
                    // Equality, not >=, selects the call branch. With maxRepeatCount 3, counters
                    // 0, 1 and 2 each take the chat branch and are raised to 1, 2 and 3, and the
                    // next round sees 3 and tries the call. A counter already above the limit
                    // keeps taking the chat branch and keeps rising.
                    if ((MyApp.instance.getPrefs().preferences as SharedPreferences).getInt("message_counter", 0) == app.maxRepeatCount) {
                        // A null currentActivity passes every !is test, so this check alone does
                        // not require a visible screen. On any of the twelve listed screens
                        // nothing changes and the counter stays at the limit, so the next round
                        // tries the call again.
                        if (app.currentActivity !is ChatActivity
                            && app.currentActivity !is CallActivity
                            && app.currentActivity !is CallEndedActivity
                            && app.currentActivity !is CallEndedScreenShotActivity
                            && app.currentActivity !is FavouriteIdolSelectionActivity
                            && app.currentActivity !is FeedbackActivity
                            && app.currentActivity !is LanguageActivity
                            && app.currentActivity !is IntroActivity
                            && app.currentActivity !is PermissionActivity
                            && app.currentActivity !is ReadyToShareActivity
                            && app.currentActivity !is SplashActivity
                            && app.currentActivity !is StartActivity
                        ) {
                            // activeNetworkInfo is null when there is no default network; the !!
                            // applies only to the service lookup.
                            val connectivityManager =
                                app.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                            val networkInfo = connectivityManager!!.activeNetworkInfo
                            // 1 = Wi-Fi, 2 = mobile data, 0 = no connection
                            val state = if (networkInfo != null) {
                                if (networkInfo.type == 1) {
                                    1
                                } else if (networkInfo.type == 0) {
                                    2
                                } else {
                                    0
                                }
                            } else {
                                0
                            }
                            // With no connection, or a network type outside the two mapped ones,
                            // the round ends here with the counter untouched, so the call is
                            // retried next round.
                            if (state != 0) {
                                if (state == 1 || state == 2) {
                                    Log.e("srkk", "Video call Notification show Ad Show")

                                    // Lowering the counter by one, rather than skipping, makes the
                                    // next round a chat round that raises it back. With
                                    // maxRepeatCount 3, the counter goes from 3 to 2 here; the
                                    // next round shows a popup and stores 3; the round after tries
                                    // the call again. While pauseVideoCall stays set, a call is
                                    // attempted at most every second round.
                                    if (MyApp.pauseVideoCall) {
                                        MyApp.instance.getPrefs().setMessageCounter(
                                            (MyApp.instance.getPrefs().preferences as SharedPreferences).getInt("message_counter", 0) - 1
                                        )
                                    } else {
                                        // Same one-round delay as above while AppOpenManager.isAppOpenAdShowing is
                                        // set.
                                        if (AppOpenManager.isAppOpenAdShowing) {
                                            MyApp.instance.getPrefs().setMessageCounter(
                                                (MyApp.instance.getPrefs().preferences as SharedPreferences).getInt("message_counter", 0) - 1
                                            )
                                        } else {
                                            // The reset comes before the second network check and
                                            // the foreground test. A round that then starts
                                            // nothing (no connection, app in background, null
                                            // currentActivity) still restarts the count from 0 and
                                            // needs maxRepeatCount chat rounds before the next
                                            // attempt.
                                            MyApp.instance.getPrefs().setMessageCounter(0)
                                            // The network state is read a second time, and only
                                            // this later reading decides whether the call is
                                            // started.
                                            val connectivityManager =
                                                app.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                                            val networkInfo = connectivityManager!!.activeNetworkInfo
                                            val state = if (networkInfo != null) {
                                                if (networkInfo.type == 1) {
                                                    1
                                                } else if (networkInfo.type == 0) {
                                                    2
                                                } else {
                                                    0
                                                }
                                            } else {
                                                0
                                            }
                                            if (state != 0) {
                                                if (state == 1 || state == 2) {
                                                    try {
                                                        // In the background no screen is started and nothing
                                                        // is kept for later; the call for this cycle is
                                                        // dropped.
                                                        if (!app.inBackground) {
                                                            val callIntent =
                                                                Intent(app, CallActivity::class.java)
                                                            // A separate theme is drawn for the call instead of
                                                            // reusing app.themeIndex. Because lastThemeId was
                                                            // just set to this round's theme, the single re-draw
                                                            // steers the call away from that theme when the
                                                            // first draw hits it.
                                                            if (modelData.themesList.size > 0) {
                                                                var randomNum =
                                                                    picker.nextIndex(
                                                                        modelData.themesList.size
                                                                    )
                                                                if (MyApp.lastThemeId.isNotEmpty() && MyApp.lastThemeId == modelData.themesList[randomNum].id!!) {
                                                                    randomNum =
                                                                        picker.nextIndex(
                                                                            modelData.themesList.size
                                                                        )
                                                                }
                                                                // Overwrites the round's value, so the next round
                                                                // compares against the theme actually sent to the
                                                                // call.
                                                                MyApp.lastThemeId =
                                                                    modelData.themesList[randomNum].id!!
                                                                // The whole theme object is serialized with Gson, so
                                                                // CallActivity receives a JSON string under
                                                                // user_data.
                                                                callIntent.putExtra(
                                                                    "user_data",
                                                                    Gson().toJson(modelData.themesList[randomNum])
                                                                )
                                                            } else {
                                                                callIntent.putExtra(
                                                                    "user_data",
                                                                    Gson().toJson(modelData.themesList[0])
                                                                )
                                                            }
                                                            // catName may be null, in which case putExtra stores
                                                            // a null String under celebrity_name.
                                                            callIntent.putExtra(
                                                                "celebrity_name",
                                                                modelData.catName
                                                            )
                                                            // Started from the current activity; the safe call
                                                            // starts nothing when there is none, after the
                                                            // counter has already been reset.
                                                            app.currentActivity?.startActivity(
                                                                callIntent
                                                            )
                                                        }
                                                    } catch (e: java.lang.Exception) {
                                                        // Any exception while building or starting the
                                                        // intent, including a bad index or a null theme id,
                                                        // is logged here, and the round still goes on to its
                                                        // repost.
                                                        com.bytedance.sdk.component.adexpress.dynamic.dynamicview.ErrorLogger.log(
                                                            e,
                                                            StringBuilder("Video Call Intent Error: "),
                                                            "Exception_moveToVideoCallActivity"
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // The chat branch uses the same twelve-screen check. On a blocked screen
                        // there is no popup, no sound and no counter change, so chat rounds pause
                        // there without advancing toward the call.
                        if (app.currentActivity !is ChatActivity
                            && app.currentActivity !is CallActivity
                            && app.currentActivity !is CallEndedActivity
                            && app.currentActivity !is CallEndedScreenShotActivity
                            && app.currentActivity !is FavouriteIdolSelectionActivity
                            && app.currentActivity !is FeedbackActivity
                            && app.currentActivity !is LanguageActivity
                            && app.currentActivity !is IntroActivity
                            && app.currentActivity !is PermissionActivity
                            && app.currentActivity !is ReadyToShareActivity
                            && app.currentActivity !is SplashActivity
                            && app.currentActivity !is StartActivity
                        ) {
                            val connectivityManager =
                                app.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                            val networkInfo = connectivityManager!!.activeNetworkInfo
                            val state = if (networkInfo != null) {
                                if (networkInfo.type == 1) {
                                    1
                                } else if (networkInfo.type == 0) {
                                    2
                                } else {
                                    0
                                }
                            } else {
                                0
                            }
                            // Offline rounds neither show a popup nor raise the counter.
                            if (state != 0) {
                                if (state == 1 || state == 2) {

                                    /* Vibrate and play notification sound ... */
                                    if (!app.inBackground) {
                                        // Vibration and sound are opt-in: both preferences default
                                        // to false. Both are skipped in the background, even
                                        // though the counter below is still raised.
                                        if ((MyApp.instance.getPrefs().preferences as SharedPreferences).getBoolean("is_vibrate", false)) {
                                            MyApp.vibrate(MyApp.instance)
                                        }
                                        // The try covers only handing the job to the executor. An
                                        // exception thrown inside the sound job happens on the
                                        // sound thread and is not caught here.
                                        try {
                                            if ((MyApp.instance.getPrefs().preferences as SharedPreferences).getBoolean("is_sound", false)) {
                                                // Mode 1 runs on the shared sound thread. It
                                                // calls setVolume(false) off the main thread and
                                                // then posts MessageSoundTask to the main looper.
                                                soundPool.execute(MyAppTask(app, 1))
                                            }
                                        } catch (e: Exception) {
                                            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.ErrorLogger.log(
                                                e,
                                                StringBuilder("Exception playRingtone: "),
                                                "Exception_playRingtone"
                                            )
                                        }
                                    }


                                    /* Chat notification ... */
                                    MyApp.instance.getPrefs().setMessageCounter(
                                        (MyApp.instance.getPrefs().preferences as SharedPreferences).getInt("message_counter", 0) + 1
                                    )

                                    // The counter was raised before any popup exists. A round that
                                    // shows nothing, because there is no activity or the app is in
                                    // the background, still counts toward maxRepeatCount.
                                    Log.e("srkk", "Chat Notification show")
                                    // Captured now, the listener's screen check uses this
                                    // activity, while any call it starts goes through
                                    // app.currentActivity as it is at that later moment.
                                    val activity: Activity? = app.currentActivity
                                    val catName = modelData.catName
                                    // The listener reads message_counter when it runs, not when it
                                    // is built. With maxRepeatCount 3 and a counter of 2 before
                                    // this round, the raise above makes it 3, so acting on this
                                    // popup tries the call instead of opening the chat.
                                    val chatClickListener = ChatClickListener { message ->
                                        if ((MyApp.instance.getPrefs().preferences as SharedPreferences).getInt("message_counter", 0) == app.maxRepeatCount) {
                                            if (activity !is ChatActivity
                                                && activity !is CallActivity
                                                && activity !is CallEndedActivity
                                                && activity !is CallEndedScreenShotActivity
                                                && activity !is FavouriteIdolSelectionActivity
                                                && activity !is FeedbackActivity
                                                && activity !is LanguageActivity
                                                && activity !is IntroActivity
                                                && activity !is PermissionActivity
                                                && activity !is ReadyToShareActivity
                                                && activity !is SplashActivity
                                                && activity !is StartActivity
                                            ) {
                                                // Connectivity is checked again when the listener
                                                // runs, since that happens after the round that
                                                // built it.
                                                val connectivityManager =
                                                    app.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                                                val networkInfo =
                                                    connectivityManager!!.activeNetworkInfo
                                                val state = if (networkInfo != null) {
                                                    if (networkInfo.type == 1) {
                                                        1
                                                    } else if (networkInfo.type == 0) {
                                                        2
                                                    } else {
                                                        0
                                                    }
                                                } else {
                                                    0
                                                }
                                                if (state != 0) {
                                                    if (state == 1 || state == 2) {
                                                        // From here the listener repeats the round's call
                                                        // path: pause check, counter update, second network
                                                        // read, then the start.
                                                        Log.e("srkk", "show ad actual code")

                                                        // Unlike the round-driven path, this one does not
                                                        // check AppOpenManager.isAppOpenAdShowing. Only pauseVideoCall delays
                                                        // the call here.
                                                        if (MyApp.pauseVideoCall) {
                                                            // The same one-step decrement as in the round path:
                                                            // the counter leaves the limit, and the next round's
                                                            // chat popup brings it back.
                                                            MyApp.instance.getPrefs().setMessageCounter(
                                                                (MyApp.instance.getPrefs().preferences as SharedPreferences).getInt("message_counter", 0) - 1
                                                            )
                                                        } else {
                                                            // As in the round path, the reset comes before the
                                                            // network recheck and the start, so a listener run
                                                            // that starts nothing still restarts the count.
                                                            MyApp.instance.getPrefs().setMessageCounter(0)
                                                            val connectivityManager =
                                                                app.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                                                            val networkInfo =
                                                                connectivityManager!!.activeNetworkInfo
                                                            val state =
                                                                if (networkInfo != null) {
                                                                    if (networkInfo.type == 1) {
                                                                        1
                                                                    } else if (networkInfo.type == 0) {
                                                                        2
                                                                    } else {
                                                                        0
                                                                    }
                                                                } else {
                                                                    0
                                                                }
                                                            if (state != 0) {
                                                                if (state == 1 || state == 2) {
                                                                    try {
                                                                        if (!app.inBackground) {
                                                                            val callIntent =
                                                                                Intent(
                                                                                    app,
                                                                                    CallActivity::class.java
                                                                                )
                                                                            // Theme choice mirrors the round path. By the time
                                                                            // the listener runs, later rounds may already have
                                                                            // changed lastThemeId, since it is global.
                                                                            if (modelData.themesList.size > 0) {
                                                                                var randomNum =
                                                                                    RandomPicker.shared.nextIndex(
                                                                                        modelData.themesList.size
                                                                                    )
                                                                                if (MyApp.lastThemeId.isNotEmpty() && MyApp.lastThemeId == modelData.themesList[randomNum].id) {
                                                                                    randomNum =
                                                                                        RandomPicker.shared.nextIndex(
                                                                                            modelData.themesList.size
                                                                                        )
                                                                                }
                                                                                MyApp.lastThemeId =
                                                                                    modelData.themesList[randomNum].id!!
                                                                                callIntent.putExtra(
                                                                                    "user_data",
                                                                                    Gson().toJson(
                                                                                        modelData.themesList[randomNum]
                                                                                    )
                                                                                )
                                                                            } else {
                                                                                callIntent.putExtra(
                                                                                    "user_data",
                                                                                    Gson().toJson(
                                                                                        modelData.themesList[0]
                                                                                    )
                                                                                )
                                                                            }
                                                                            callIntent.putExtra(
                                                                                "celebrity_name",
                                                                                modelData.catName
                                                                            )
                                                                            // The !! on app.currentActivity throws when there is
                                                                            // none; that exception is caught below and only
                                                                            // logged.
                                                                            app.currentActivity!!.startActivity(
                                                                                callIntent
                                                                            )
                                                                        }
                                                                    } catch (e: java.lang.Exception) {
                                                                        // Unlike the round path, failures here go to Log.e
                                                                        // rather than ErrorLogger.
                                                                        Log.e(
                                                                            "Exception_moveToVideoCallActivity",
                                                                            "Video Call Intent Error: $e"
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // Below the limit the tap opens the idol's chat with the popup's message.
                                            app.openChat(modelData, message)
                                        }
                                    }

                                    // Every view step runs inside this try, so an exception ends
                                    // the popup but not the round, which still reposts.
                                    try {
                                        // activity is the one captured above, so the popup
                                        // attaches to the screen read just after the counter was
                                        // raised.
                                        if (activity != null && !app.inBackground) {
                                            val layoutInflater =
                                                LayoutInflater.from(activity)
                                            // Inflated with a null root, so layout params from the
                                            // XML root are dropped; the PopupWindow size below
                                            // supplies width and height instead.
                                            val chatView = layoutInflater.inflate(R.layout.view_chat, null)

                                            val parentLayout =
                                                chatView.findViewById<LinearLayout>(R.id.parentLayout)

                                            val textView = chatView.findViewById<TextView>(R.id.tvTitle)
                                            val tvMessage =
                                                chatView.findViewById<TextView>(R.id.tvMessage)

                                            // A null catName shows an empty title.
                                            textView.text = catName.orEmpty()

                                            val messageSnippet = tvMessage
                                            // The phrase list is copied before shuffling, so
                                            // ChatHelper.basicPhrases keeps its order, and taking
                                            // the first element picks one phrase at random. An
                                            // empty list makes [0] throw, which the catch below
                                            // logs.
                                            val shuffled = ChatHelper.basicPhrases.toMutableList()
                                            Collections.shuffle(shuffled)
                                            messageSnippet.text = shuffled.take(1)[0]

                                            // Uses the application context, so the load is not
                                            // tied to this activity's lifecycle. img_1_chat is
                                            // shown when the URL fails to load.
                                            Glide.with(activity.applicationContext).load(categoryImageUrl)
                                                .error(R.drawable.img_1_chat)
                                                .into(chatView.findViewById<ImageView>(R.id.imageView))


                                            // Passing true makes the popup focusable; it spans the
                                            // screen width and fits its content in height.
                                            val popupWindow =
                                                PopupWindow(
                                                    chatView,
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                                    true,
                                                )
                                            // Outside taps can dismiss the popup. On older
                                            // platform versions PopupWindow reacts to outside
                                            // touches only when a background drawable is set, and
                                            // a transparent one keeps the layout's own look.
                                            popupWindow.isOutsideTouchable = true
                                            popupWindow.setOnDismissListener(PopupDismissListener())
                                            popupWindow.setBackgroundDrawable(
                                                ColorDrawable(
                                                    Color.TRANSPARENT
                                                )
                                            )
                                            // Anchored to the decor view at the top, full width,
                                            // 20 pixels down.
                                            popupWindow.showAtLocation(
                                                activity.window.decorView,
                                                Gravity.FILL_HORIZONTAL or Gravity.TOP,
                                                0,
                                                20
                                            )

                                            // The click goes through SubmitClickListener, which
                                            // receives the chat listener along with the message
                                            // view, activity, layout and popup.
                                            parentLayout.setOnClickListener(
                                                SubmitClickListener(
                                                    chatClickListener,
                                                    messageSnippet,
                                                    activity,
                                                    parentLayout,
                                                    popupWindow
                                                )
                                            )
                                            parentLayout.startAnimation(
                                                AnimationUtils.loadAnimation(
                                                    activity,
                                                    R.anim.slide_down
                                                )
                                            )

                                            // A main-looper handler is used whatever thread this
                                            // round runs on. After 8000 ms, ChatPopupTimeoutTask
                                            // receives the same activity, layout and popup.
                                            val handler = Handler(Looper.getMainLooper())
                                            handler.postDelayed(
                                                androidx.emoji2.text.ChatPopupTimeoutTask(22, activity, parentLayout, popupWindow),
                                                8000,
                                            )
                                        }
                                    } catch (e: Exception) {
                                        // Logged under Exception_toast; the round's repost still
                                        // follows.
                                        com.bytedance.sdk.component.adexpress.dynamic.dynamicview.ErrorLogger.log(
                                            e,
                                            StringBuilder("Exception : "),
                                            "Exception_toast"
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // request next random celebrity after interval
                    app.repeatHandler.postDelayed(app.repeatingTask, app.repeatIntervalMs)
                }
            }
            else -> {
                // Any mode other than 0 lands here. The volume call goes through MyApp.instance,
                // while MessageSoundTask receives app.
                val myApp = MyApp.instance
                myApp.setVolume(false)
                Handler(Looper.getMainLooper()).post(MessageSoundTask(app))
            }
        }
    }
}

/**
 * Fills the round's idol list from the catalogue the app holds; it stays empty while none is
 * loaded, which ends the repeating rounds.
 */
fun prepareRepeatRound(app: MyApp) {
    // Each round gets a fresh ArrayList, so the previous list object is never changed and entries
    // from earlier rounds never pile up.
    app.userList = ArrayList()
    // The catalogue's data is read anew each round, so changes to MyApp.currentResponse show up in
    // the next pick.
    MyApp.currentResponse?.data?.let { app.userList.addAll(it) }
}
