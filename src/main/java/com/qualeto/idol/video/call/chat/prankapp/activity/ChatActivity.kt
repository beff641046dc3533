/*
 * Runs a scripted chat screen: the launching intent supplies a theme as JSON plus a celebrity name
 * and avatar, and the user picks canned hints that get canned replies. initView sets up the system
 * bars and the banner, parses the theme, binds the message list, and then either posts an incoming
 * random message or offers five shuffled hints. Tapping a hint may first show an interstitial;
 * otherwise it calls addMessage, which appends the user's line and calls replyBot. replyBot
 * answers after a pause and can call startCall to open CallActivity. chatList, adapter and theme
 * are shared by all of these, and adapter is only created when a theme was parsed.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import app.ads3.AdEventRouter
import app.ads.InterstitialAds
import android.animation.ValueAnimator
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.chat.ChatHelper
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.adapter.ChatMessageAdapter
import com.qualeto.idol.video.call.chat.prankapp.adapter.HintOrFileAdapter
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import com.qualeto.idol.video.call.chat.prankapp.model.ChatModel
import com.qualeto.idol.video.call.chat.prankapp.model.ThemesModel
import config.AdNetworkCheck
import app.databinding.SearchBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.util.ViewUtils
import util.hide
import util.show

class ChatActivity : BaseActivity() {

    /**
     * Parsed from the "user_data" extra and null when that extra is absent; its id tags incoming
     * messages, and startCall turns it back into JSON for CallActivity.
     */
    var theme: ThemesModel? = null
    /**
     * Every message, incoming or outgoing, is appended here and then reported to the adapter by
     * its index, chatList.size - 1.
     */
    lateinit var chatList: ArrayList<ChatModel>
    /**
     * Assigned only inside initView's theme branch, so it exists only when "user_data" parsed to a
     * non-null theme.
     */
    lateinit var adapter: ChatMessageAdapter
    /**
     * The "" defaults are replaced in initView by the intent extras, which may be null.
     */
    var celebrityName: String? = ""
    var celebrityAvatar: String? = ""

    override fun inflateBinding(): ViewBinding =
        SearchBinding.inflate(layoutInflater)


    override fun setupViews() {
        binding<SearchBinding>().clickListener = ScreenClickListener(this, 3)
    }

    /**
     * Order matters here: chatList is created before the adapter that receives it, and the theme
     * is parsed before the hint or random-message branch reads theme?.id.
     */
    override fun initView() {
        val window = window
        // From Android P on, the window is kept out of the display cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER

        }

        // From Android R on, both bars are shown, and bars hidden later reappear only briefly on a
        // swipe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController
            controller?.apply {
                show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                WindowCompat.getInsetsController(window, window.decorView).systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE


            }

            window.statusBarColor = ContextCompat.getColor(this, R.color.toolbar)

        } else {

            // Before R, these flags give a stable layout that extends under the status and
            // navigation bars.
            val decorView = window.decorView
            window.statusBarColor = ContextCompat.getColor(this, R.color.toolbar)
            val flags =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = flags
        }

        MyApp.instance.currentActivity = this

        setStatusBarColor(R.color.bg_color)
        setNavigationBarColor(R.color.bg_color)
        // A banner loads when ads are enabled and the banner flag is on, or when ads are disabled
        // and the fallback flag is on; in every other case the banner container is emptied.
        if (AdNetworkCheck.isAdsEnabled(this)) {
            if (AdNetworkCheck.isBannerEnabled(this)) {
                AdEventRouter.getInstance().loadBannerAd(this, "ca-app-pub-0000000000000000/0000000000", InterstitialAdListener(this, 3))
                    } else {
                binding<SearchBinding>().searchContainer.removeAllViews()
            }
        }else{
            if (AdNetworkCheck.isFallbackEnabled(this)) {
                AdEventRouter.getInstance().loadBannerAd(this, "ca-app-pub-0000000000000000/0000000000", InterstitialAdListener(this, 3))
                    } else {
                binding<SearchBinding>().searchContainer.removeAllViews()
            }
        }

        chatList = arrayListOf()

        val userData = intent?.getStringExtra("user_data")

        celebrityName = intent?.getStringExtra("celebrity_name")
        celebrityAvatar = intent?.getStringExtra("celebrity_AVATAR")
        InterstitialAds.loadPrankInterstitial(this)

        // No parse is attempted when the extra is missing, so theme stays null and the block below
        // is skipped.
        theme =
            if (userData != null) Gson().fromJson(userData, ThemesModel::class.java) else null

        if (userData != null && theme != null) {
            // With no avatar extra, the image URL is thumbSmallPath plus the theme's
            // thumnailSmall; otherwise it is categoryPath plus the avatar name.
            if (celebrityAvatar.isNullOrEmpty()) {
                Glide.with(activity)
                    .load(MyApp.currentResponse?.thumbSmallPath + theme?.thumnailSmall)
                    .dontAnimate()
                    .placeholder(R.drawable.ic_logo)
                    .into(binding<SearchBinding>().avatarImage)
            } else {

                Glide.with(activity)
                    .load(MyApp.currentResponse?.categoryPath + celebrityAvatar)
                    .dontAnimate()
                    .placeholder(R.drawable.ic_logo)
                    .into(binding<SearchBinding>().avatarImage)
            }

            binding<SearchBinding>().emptyText.text = celebrityName
            // The video-call button is shown only for a theme with a non-empty themeBundle;
            // otherwise it keeps the visibility set by the layout.
            if (theme?.themeBundle?.isNotEmpty() == true) {
                binding<SearchBinding>().ivVideoCall.show()
            }
            adapter = ChatMessageAdapter(activity, chatList)
            binding<SearchBinding>().resultsList.adapter = adapter
        }

        binding<SearchBinding>().rvChatHint.show()

        // This is a Boolean? because intent is read with ?., which is why the check below compares
        // it with true.
        val isFromRandom = intent?.getBooleanExtra("is_from_random", false)

        val randomMessage = intent?.getStringExtra("random_message")

        // A random-message launch hides the hints and the divider and posts the given text as an
        // incoming message, tagged with the theme id, with no user turn first.
        if (isFromRandom == true && !randomMessage.isNullOrEmpty()) {
            binding<SearchBinding>().rvChatHint.hide()
            binding<SearchBinding>().viewLine.hide()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val messages = randomMessage

                    val msgOut = ChatModel(

                        userId = theme?.id,
                        type = 0,
                        content = messages,
                        sentAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
                    )

                    withContext(Dispatchers.Main) {
                        chatList.add(msgOut)
                        // With 3 messages already shown, the new one makes the size 4 and is
                        // announced at index 3.
                        adapter.notifyItemInserted(chatList.size - 1)
                        binding<SearchBinding>().resultsList.smoothScrollToPosition(adapter.chatList.size)
                        binding<SearchBinding>().hintText.text = getString(R.string.tap_to_talk)

                        if (messages.contains("Absolutely, let’s do it!")) {
                            startCall(this@ChatActivity)
                        }
                    }

                } catch (e: Exception) {
                    Log.e("Exception_", "Exception : $e")
                }
            }
        } else {
            // The hints are a shuffled copy of ChatHelper.phrases cut to five; take gives fewer if
            // there are fewer phrases.
            val allHints = ChatHelper.phrases.toMutableList()
            allHints.shuffle() // Randomize order
            val randomFive = allHints.take(5) // Get only 5 random items

            // Show the hint list
            binding<SearchBinding>().rvChatHint.adapter =
                HintOrFileAdapter(activity, randomFive) { hintName ->

                        var defaultValue = 0
                        // Ad logic runs only once more than 40,000 ms have passed since
                        // lastActiveTime: with lastActiveTime at 100000, a tap at 130000 posts
                        // straight away, while a tap at 141000 goes through the ad checks. The
                        // first such tap only sets adsRequested, and later ones show the
                        // interstitial when it is loaded.
                        if (System.currentTimeMillis() > MyApp.instance.lastActiveTime + 40_000) {
                            // Check if ad was already requested once
                            if (InterstitialAds.adsRequested) {
                                // Now safely check ad status and show if loaded
                                if (AdNetworkCheck.isAdsEnabled(this)) {
                                    if (AdNetworkCheck.isBannerEnabled(this)) {
                                        val interstitialAd = InterstitialAds.prankInterstitial
                                        if (interstitialAd != null) {
                                            if (!interstitialAd.isLoaded()) {

                                                addMessage(hintName)
                                            }else{
                                                // When the ad is shown, addMessage is not called
                                                // here; the hint text goes to AdListenerAction
                                                // instead.
                                                AdEventRouter.getInstance().showInterstitialAd(this,AdListenerAction(defaultValue,this,hintName),
                                                    InterstitialAds.prankInterstitial)
                                            }

                                        } else {
                                            // Interstitial not ready, fallback
                                            addMessage(hintName)
                                        }

                                    }else{
                                        addMessage(hintName)
                                    }

                                }else{

                                    // These are the same loaded checks as above, gated by the
                                    // fallback flag because ads are disabled.
                                    if (AdNetworkCheck.isFallbackEnabled(this)) {
                                        val interstitialAd =  InterstitialAds.prankInterstitial
                                        if (interstitialAd != null) {
                                            if (!interstitialAd.isLoaded()) {

                                                addMessage(hintName)
                                            }else{
                                                AdEventRouter.getInstance().showInterstitialAd(this,AdListenerAction(defaultValue,this,hintName),
                                                    InterstitialAds.prankInterstitial)
                                            }

                                        } else {
                                            // Interstitial not ready, fallback
                                            addMessage(hintName)
                                        }

                                    }else{
                                        addMessage(hintName)
                                    }

                                }


                            } else {
                                // First time ad request — proceed without showing ad
                                addMessage(hintName)
                                InterstitialAds.adsRequested = true
                            }

                        } else {
                            addMessage(hintName)  // Within 40 seconds — no ad logic
                        }

                }
        }

    }

    /**
     * Hides the keyboard by two routes, stops MyApp's repeating task, and closes the screen.
     */
    override fun onBackAction() {

        ViewUtils.hideKeyboardFromView(binding<SearchBinding>().edtMessageBox, activity)
        ViewUtils.hideKeyboard(activity)
        MyApp.instance.stopRepeatingTask()
        Handler(Looper.getMainLooper()).postDelayed({
        }, 100)
        finish()

    }


    /**
     * Releases the receiver that onStart registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(connectivityReceiver)
    }

    /**
     * Replaced on every onStart; it is held here so the previous instance can be unregistered.
     */
    private var connectivityReceiver: com.facebook.internal.ScreenNetworkReceiver? = null
    override fun onResume() {
        super.onResume()
        MyApp.instance.currentActivity = this
    }

    /**
     * The existing receiver is unregistered before a new one is created, so repeated starts keep a
     * single registration. From Tiramisu on, registerReceiver takes an export flag, passed here as
     * RECEIVER_EXPORTED.
     */
    override fun onStart() {
        super.onStart()
        connectivityReceiver?.let { unregisterReceiver(it) }
        connectivityReceiver = com.facebook.internal.ScreenNetworkReceiver(this, 5)
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(connectivityReceiver, intentFilter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(connectivityReceiver, intentFilter)
        }
    }

    /**
     * Collapses the hint list, then posts the user's line with a null userId, unlike replies,
     * which carry theme?.id. With no theme, only the collapse runs and no reply is requested.
     */
    fun addMessage(message: String) {
        // Animate suggestions collapse
        val animator = ValueAnimator.ofInt(binding<SearchBinding>().rvChatHint.height, 0)
        animator.addUpdateListener { animation ->
            val layoutParams =
                binding<SearchBinding>().rvChatHint.layoutParams
            // Each animation frame writes the new height back through layoutParams, so the list
            // shrinks over the 500 ms.
            layoutParams.height = animation.animatedValue as Int
            binding<SearchBinding>().rvChatHint.layoutParams = layoutParams
        }
        animator.duration = 500
        animator.start()

        binding<SearchBinding>().viewLine.hide()

        if (theme != null) {
            val newChat = ChatModel(
                userId = null,
                type = 0,
                content = message,
                sentAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            )
            chatList.add(newChat)
            adapter.notifyItemInserted(chatList.size - 1)
            binding<SearchBinding>().resultsList.smoothScrollToPosition(adapter.chatList.size)

            // Now call bot reply logic
            replyBot(message)
        }
    }

    /**
     * Shows the thinking hint, builds the reply off the main thread, and then appends it on the
     * main thread, where it restores the tap-to-talk hint. Any exception in the block is logged
     * and no reply is added.
     */
    fun replyBot(messages: String) {
        // Show thinking hint
        binding<SearchBinding>().hintText.text = getString(R.string.thinking)

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // This runs on an IO thread, so the 1.5 s pause leaves the UI responsive while
                // "thinking" is shown. The screen's scope ends with it, so a reply never reaches a
                // destroyed screen.
                Thread.sleep(1500L)
                val errorResponses = ChatHelper.phrases
                // A non-empty result from ChatHelper.getReply is used as the reply; an empty one
                // falls back to ChatHelper.randomSmallTalk.
                val replyText =
                    if (ChatHelper.getReply(messages).isNotEmpty())
                        ChatHelper.getReply(messages)
                    else ChatHelper.randomSmallTalk()

                val msgOut = ChatModel(
                    userId = theme?.id,
                    type = 0,
                    content = replyText,
                    sentAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(
                        Date()
                    )
                )

                withContext(Dispatchers.Main) {
                    chatList.add(msgOut)
                    adapter.notifyItemInserted(chatList.size - 1)
                    binding<SearchBinding>().resultsList.smoothScrollToPosition(adapter.chatList.size)
                    binding<SearchBinding>().hintText.text = getString(R.string.tap_to_talk)

                    // A reply containing this phrase immediately opens the call screen.
                    if (replyText.contains("Absolutely, let’s do it!")) {
                        startCall(this@ChatActivity)
                    }
                }

            } catch (e: Exception) {
                Log.e("Exception_", "Exception : $e")
            }
        }
    }

    companion object {
        /**
         * Hides the keyboard, then opens CallActivity only when the network is available and a
         * theme exists; otherwise nothing else happens. The theme JSON and the name go under the
         * same keys this screen reads, but the avatar is not passed.
         */
        fun startCall(activity: ChatActivity) {
            ViewUtils.hideKeyboardFromView(activity.binding<SearchBinding>().edtMessageBox, activity.activity)
            ViewUtils.hideKeyboard(activity.activity)
            if (ViewUtils.isNetworkAvailable(activity.activity)) {
                activity.theme?.let { theme ->
                    MyApp.instance.stopRepeatingTask()
                    val intent = Intent(activity.activity, CallActivity::class.java)
                    intent.putExtra("user_data", Gson().toJson(theme))
                    intent.putExtra("celebrity_name", activity.celebrityName)
                    activity.startActivity(intent)
                }
            }
        }
    }


}
