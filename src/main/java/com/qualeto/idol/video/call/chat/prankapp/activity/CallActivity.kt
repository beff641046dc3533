/*
 * Simulates an incoming video call for a theme passed in as JSON. Until answered, the incoming
 * view is shown while a ringtone, vibration and torch blinking run according to stored
 * preferences. Once the answering view is visible, the theme's video plays beside a mirrored
 * front-camera preview. setupUi parses the "user_data" extra, loads thumbnails, asks for the
 * camera, starts the alerts and prepares an ExoPlayer. After that, the lifecycle callbacks pause
 * or resume either the ringtone or the video, depending on which view is visible. Buttons, the
 * timer and player events go to helper classes constructed with this activity, and leaving ends in
 * navigateToEndScreen.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import com.qualeto.idol.video.call.chat.prankapp.model.ThemesModel

import app.databinding.CallActivityBinding
import app.ads3.AdEventRouter
import com.facebook.internal.ScreenNetworkReceiver

import java.util.concurrent.Executors

import androidx.core.view.WindowCompat
import util.hide
import util.show
import kotlin.jvm.internal.Ref

class CallActivity : BaseActivity() {
    /**
     * The cast succeeds only if the base class's binding is the object returned by inflateBinding;
     * otherwise the first access throws ClassCastException.
     */
    override val binding get() = super.binding as CallActivityBinding

    var preview: Preview? = null
    var player: ExoPlayer? = null
    lateinit var dialog: Dialog
    var cameraProvider: ProcessCameraProvider? =
        null
    var isCameraBound = false
    var isAutoStart: Boolean = true
    var isPlaybackReady: Boolean = false
    @JvmField
    var elapsedSeconds: Int = 0
    @JvmField
    var isPlaying: Boolean = false
    var ringtonePlayer: MediaPlayer? = null
    // The one worker thread for the incoming alerts; shut down with the screen.
    private val alertExecutor = Executors.newSingleThreadExecutor()
    /**
     * Null until setupUi parses the "user_data" extra; navigateToEndScreen does nothing while it
     * stays null.
     */
    private var theme: ThemesModel? = null
    // The listeners' names for the theme of this call.
    val selectedTheme get() = theme
    val callTheme get() = theme
    var isAnswered: Boolean = false
    /**
     * Only CAMERA is listed, and checkCameraPermission needs every entry granted before it binds
     * the camera directly.
     */
    private val permissions = arrayOf(android.Manifest.permission.CAMERA)
    var networkReceiver: ScreenNetworkReceiver? = null
    /**
     * Guards both unregisterReceiver calls, since unregistering a receiver that is not registered
     * throws IllegalArgumentException.
     */
    private var isReceiverRegistered = false
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    /**
     * Compared with == true in navigateToEndScreen, so null counts the same as false.
     */
    var isScreenshotTaken: Boolean? = false
    /**
     * Sent as "file_path" only when isScreenshotTaken is true.
     */
    var screenshotPath: String = ""

    /**
     * Replaced by the "celebrity_name" extra in setupUi, which may make it null, and forwarded
     * unchanged to the end screen.
     */
    var celebrityName: String? = ""

    override fun inflateBinding(): CallActivityBinding {
        val view = layoutInflater.inflate(R.layout.activity_call, null, false)
        // id always holds the resource currently being looked up, so after an early return@lookup
        // it names the view that was not found.
        var id = R.id.ivBackground
        // Looks up every required child view and stops at the first one that is missing
        run lookup@{
            val backgroundImage = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@lookup
            id = R.id.clAnsweringView
            val answeringView = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@lookup
            id = R.id.clIncomingCallView
            val incomingCallView = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@lookup
            id = R.id.cvPreview
            val previewCard = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@lookup
            id = R.id.playerView
            val playerView = ViewBindings.findChildViewById<PlayerView>(view, id) ?: return@lookup
            id = R.id.frBanner
            val bannerContainer = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@lookup
            id = R.id.lottieAcceptCall
            val acceptCallLottie = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@lookup
            id = R.id.ivProfile
            val avatarImage = ViewBindings.findChildViewById<ShapeableImageView>(view, id) ?: return@lookup
            id = R.id.ivEndCall
            val endCallButton = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@lookup
            id = R.id.ivVideoToggle
            val videoToggleIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@lookup
            id = R.id.ivUserPlaceholder
            val userPlaceholderIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@lookup
            id = R.id.ivDeclineCall
            val declineCallButton = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.ivInstruction
            val instructionIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@lookup
            id = R.id.ivSoundToggle
            val soundToggleIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@lookup
            id = R.id.ivScreenshotCapture
            val screenshotIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@lookup
            id = R.id.ivSwitchCamera
            val switchCameraIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@lookup
            id = R.id.clBottomPanel
            // This panel and the three text views below are checked for presence but not passed to
            // the binding, so removing them from the layout still fails inflation.
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@lookup
            id = R.id.lottieLoadVideo
            val loadVideoLottie = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@lookup
            // The root is cast directly; a layout whose root is not a ConstraintLayout throws
            // ClassCastException instead of the missing-view error.
            val root = view as ConstraintLayout
            id = R.id.previewView
            val previewView = ViewBindings.findChildViewById<PreviewView>(view, id) ?: return@lookup
            id = R.id.tvCallType
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.tvCallStatus
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.tvCallHint
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.tvName
            val nameText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.tvTimer
            val timerText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            // Because run is inline, this return leaves inflateBinding itself. The two lines after
            // the block run only when some lookup returned null.
            return CallActivityBinding(
                root, backgroundImage, answeringView, incomingCallView, previewCard, playerView, bannerContainer,
                acceptCallLottie, avatarImage, endCallButton, videoToggleIcon, userPlaceholderIcon, declineCallButton, instructionIcon, soundToggleIcon, screenshotIcon, switchCameraIcon,
                loadVideoLottie, previewView, nameText, timerText
            )
        }
        // getResourceName turns the numeric id into its package-qualified name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Each button gets its own CallClickListener index, 0 to 6, and showDialog uses 7 for the exit
     * button; the index is all that tells the buttons apart here.
     */
    override fun setupViews() {
        binding.backButton.setOnClickListener(CallClickListener(this, 0))
        binding.speakerButton.setOnClickListener(CallClickListener(this, 1))
        binding.muteButton.setOnClickListener(CallClickListener(this, 2))
        binding.cameraButton.setOnClickListener(CallClickListener(this, 3))
        binding.flashButton.setOnClickListener(CallClickListener(this, 4))
        binding.endCallButton.setOnClickListener(CallClickListener(this, 5))
        binding.declineButton.setOnClickListener(CallClickListener(this, 6))
    }

    /**
     * Registers this as the app's current activity, builds the exit dialog and starts a banner
     * load. Everything else runs only when "user_data" is present; without it, the screen shows
     * just what the layout defines.
     */
    override fun setupUi() {
        MyApp.instance.currentActivity=this
        // dialog is lateinit and created here. Before setupUi runs, onStop and showDialog would
        // throw UninitializedPropertyAccessException, which their catch (Exception) blocks absorb.
        dialog = Dialog(this)
        dialog.setContentView(R.layout.back_exit_call_dialog)

        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        dialog.setCanceledOnTouchOutside(false)
        // Neither back nor outside touches close it. In this file it closes through the exit
        // button wired in showDialog or the dismiss in onStop.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setDimAmount(0.5f)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.FadeInOutAnimation)


        var adRouter = AdEventRouter.getInstance()
        adRouter.loadBannerAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", InterstitialAdListener(this, 0))

        val data = intent?.getStringExtra("user_data")
        celebrityName = intent?.getStringExtra("celebrity_name")

        if (data != null) {
            val gson = Gson()
            // theme stays nullable, so each later use reads it through theme?.
            theme = gson.fromJson(data, ThemesModel::class.java)

            // The URL is the base path from MyApp.currentResponse concatenated with the small
            // thumbnail name; a null on either side is inserted as the text "null".
            Glide.with(activity)
                .load(MyApp.currentResponse?.thumbSmallPath + theme?.thumnailSmall)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.avatarImage)

            // Same image for the background, this time with a placeholder shown while it loads.
            Glide.with(activity)
                .load(MyApp.currentResponse?.thumbSmallPath + theme?.thumnailSmall)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.small_default_thumb)
                .into(binding.backgroundImage)

            binding.nameText.text = celebrityName
            // The camera is bound now if permission is held, otherwise after the prompt is
            // answered; in both cases binding finishes asynchronously.
            checkCameraPermission()
            binding.incomingCallView.show()
            binding.answeringView.hide()

            if (MyApp.instance.pref.sharedPreferences.getBoolean("is_vibrate", false)) {
                val app = MyApp.instance
                try {
                    if (app.vibrator.hasVibrator()) {
                        // Entries alternate off and on times in milliseconds: wait 0, vibrate 500,
                        // pause 1000, vibrate 500. Repeat index 1 loops from the first 500 ms
                        // vibration until cancel, as in stopAlerts.
                        val pattern = longArrayOf(0L, 500L, 1000L, 500L)
                        app.vibrator.vibrate(pattern, 1)
                    }
                } catch (e: Exception) {
                    Log.e("Exception_vibrateLikeIncomingCall", "Exception vibrateLikeIncomingCall: ${e.message}")
                }
            }

            if (MyApp.instance.pref.sharedPreferences.getBoolean("is_flash", false)) {
                val app = MyApp.instance
                // The flag is set before the first run. stopAlerts clears it and removes the
                // runnable from torchHandler.
                app.isFlashBlinking = true
                app.flashBlinkRunnable.run()
            }


            try {
                // Drops any player from an earlier setup before a new one is built; on the first
                // call player is null and this does nothing.
                player?.release()
                // A theme without a bundle has no video. Alerts are stopped and the screen closes
                // after one second instead of building a player.
                if (theme?.themeBundle.isNullOrEmpty()) {
                    try {
                        player?.clearVideoSurface()
                        stopAlerts()
                        Handler(Looper.getMainLooper()).postDelayed({
                            finish()
                        }, 1000)
                    } catch (e: Exception) {
                        Log.e("Exception_", "Exception : ${e.message}")
                    }
                } else {
                    // Durations are min buffer 2000 ms, max 5000 ms, 1000 ms before playback
                    // starts and 2000 ms after a rebuffer. A target of -1 lets ExoPlayer derive
                    // the byte target, and time thresholds take priority over size.
                    val loadControl = DefaultLoadControl.Builder()
                        .setAllocator(DefaultAllocator(true, 16))
                        .setBufferDurationsMs(
                            2000,
                            5000,
                            1000,
                            2000
                        ) // Minimize buffering
                        .setTargetBufferBytes(-1)
                        .setPrioritizeTimeOverSizeThresholds(true)
                        .build()

                    // The selector forces the lowest-bitrate track, capped at 200 by 200 pixels.
                    val hevcTrackSelector = DefaultTrackSelector(activity)
                    hevcTrackSelector.setParameters(
                        hevcTrackSelector.buildUponParameters()
                            .setForceLowestBitrate(true) // Select lowest bitrate
                            .setMaxVideoSize(200, 200) // Restrict to small resolution
                            .build()
                    )

                    player = ExoPlayer.Builder(this)
                        .setLoadControl(loadControl)
                        .setTrackSelector(hevcTrackSelector)
                        .build()
                    // Built the same way as the thumbnail URL: bundlePath concatenated with
                    // themeBundle.
                    val videoUri =
                        Uri.parse(MyApp.currentResponse?.bundlePath + theme?.themeBundle)
                    // Use MediaItem to define the source
                    val mediaItem = MediaItem.fromUri(videoUri)
                    val mediaDataSourceFactory = DefaultDataSource.Factory(activity)
                    val mediaSource =
                        ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                            .createMediaSource(mediaItem)

                    // Scans all codecs for a decoder listing "video/hevc"; the result is only
                    // logged and does not change how the player is built.
                    fun findHevcDecoder(): MediaCodecInfo? {
                        return MediaCodecList(MediaCodecList.ALL_CODECS)
                            .codecInfos
                            .filter { codec ->
                                !codec.isEncoder && // Filter decoders only
                                        codec.supportedTypes.contains("video/hevc") // Check HEVC support
                            }
                            .firstOrNull()
                    }

                    val hevcDecoder = findHevcDecoder()
                    if(hevcDecoder!=null) {
                        Log.d("CodecInfo", "HEVC supported by: ${hevcDecoder.name}")
                    }else {
                        Log.d("CodecInfo", "HEVC not supported on this device")
                    }

                    player?.setMediaSource(mediaSource)
                    player?.setMediaItem(mediaItem)
                    // prepare starts loading, but nothing plays until playWhenReady, which
                    // onResume sets only while the answering view is visible.
                    player?.prepare()

                    binding.playerView.setPlayer(player)
                    player?.addAnalyticsListener(LottieVisibilityListener(this))
                    player?.addListener(ExoPlayerListener(this))
                }

            }catch (e: Exception) {
                Log.e("Exception_CallActivity", "Exception in player : ${e.message}")
            }
        }
    }

    /**
     * Stops and releases the player and ringtone, shuts the alert executor, unregisters the
     * network receiver, then drops pending handler posts such as the call timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("TagTest","onDestroy")

        isPlaying = false
        player?.playWhenReady = false
        player?.release()
        stopRingtone()
        // Tasks already queued still run after shutdown. A pending sound task then finds the
        // lifecycle below RESUMED and releases its player instead of starting it.
        alertExecutor.shutdown()
        networkReceiver?.let {
            if (isReceiverRegistered) {
                unregisterReceiver(it)
                isReceiverRegistered = false
            }
        }
        isPlaying = false
        handler.removeCallbacksAndMessages(null)

    }

    /**
     * The visible view decides what pauses: the answered call's video, or the incoming call's
     * ringtone.
     */
    override fun onPause() {
        super.onPause()
        isPlaying = false
        // Vibration and torch blinking keep running through a pause; stopAlerts is what cancels
        // them.
        if (binding.answeringView.visibility == android.view.View.VISIBLE) {
            player?.pause()
        } else {
            stopRingtone()
        }

    }

    override fun onResume() {
        super.onResume()
        try {
            MyApp.instance.currentActivity=this
            // Draws edge to edge with the system bars hidden on every resume. A swipe shows them
            // transiently, and they hide again by themselves.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(
                window,
                binding.root
            ).let { controller ->
                controller.hide(WindowInsetsCompat.Type.systemBars())
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
            if (binding.answeringView.visibility == android.view.View.VISIBLE) {
                player?.playWhenReady = true
                player?.play()

                isPlaying = true
                // A new CallTimerTask is posted on each resume while the answering view is
                // visible.
                handler.post(CallTimerTask(this))
            } else {
                // playRingtone also restarts vibration, so every resume of the incoming view
                // starts it again.
                playRingtone()
            }
        } catch (e: Exception) {
            Log.e("Exception_", "Exception : ${e.message}")
        }
    }

    override fun onStart() {
        super.onStart()
        // The flag-taking registerReceiver overload with RECEIVER_EXPORTED exists only from API
        // 33, so older versions use the two-argument form.
        // A receiver from an earlier onStart is unregistered first, so only one stays registered.
        networkReceiver?.let { if (isReceiverRegistered) unregisterReceiver(it) }
        // A fresh receiver replaces the old one on each start, so the isReceiverRegistered check
        // above must run before this assignment.
        networkReceiver = ScreenNetworkReceiver(this, 4)
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkReceiver, intentFilter, RECEIVER_EXPORTED)
            isReceiverRegistered = true
        } else {
            registerReceiver(networkReceiver, intentFilter)
            isReceiverRegistered = true
        }

    }

    /**
     * Dismisses the exit dialog before the activity stops, so it is not left showing when the
     * screen comes back.
     */
    override fun onStop() {
        try {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            Log.e("Exception_", "Exception hideDialog: ${e.message}")
        }
        super.onStop()
    }



    /**
     * With no parsed theme, nothing happens and the screen stays. Otherwise the chosen end screen
     * receives the same "user_data" JSON and "celebrity_name", plus "file_path" after a
     * screenshot, and this activity finishes.
     */
    fun navigateToEndScreen() {
        // A local copy of the mutable property lets the null check smart-cast theme for the toJson
        // call.
        val theme=this.theme
        if (theme!=null) {
            val intent: Intent
            if (isScreenshotTaken==true) {
                intent = Intent(activity, CallEndedScreenShotActivity::class.java)
                intent.putExtra("file_path", screenshotPath)
            } else {
                intent = Intent(activity, CallEndedActivity::class.java)
            }
            val gson = Gson()
            intent.putExtra("user_data", gson.toJson(theme))
            intent.putExtra("celebrity_name", celebrityName)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Registered as a property initializer, before the activity is created, as the Activity Result
     * API requires. Only a granted CAMERA binds the front camera; a denial leaves the preview
     * empty.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions[android.Manifest.permission.CAMERA] == true ) {
                val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                bindCamera(cameraSelector)
            }
        }

    /**
     * If every permission is already granted, the camera binds at once; otherwise the launcher's
     * callback binds it after the user answers.
     */
    fun checkCameraPermission() {
        val hasPermission = permissions.all {
            ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
        }

        if (hasPermission) {
            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            bindCamera(cameraSelector)
        } else {
            permissionLauncher.launch(permissions)
        }
    }

    /**
     * Vibration starts on a worker thread. The looping sound plays only when "is_sound" is on; it
     * is made on the worker and started on the main thread only if the screen is still resumed,
     * so a pause in between (whose stopRingtone found no player yet) leaves nothing playing.
     * OutOfMemoryError is an Error, not an Exception, so it needs its own catch.
     */
    private fun playRingtone() {
        try {
            alertExecutor.execute {
                MyApp.instance.startVibration()
            }

            if (MyApp.instance.pref.getBoolean("is_sound", false)) {
                alertExecutor.execute {
                    val created = MediaPlayer.create(this, R.raw.outgoing_call)
                    runOnUiThread {
                        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            created?.release()
                            return@runOnUiThread
                        }
                        stopRingtone() // a player from an earlier resume goes first
                        ringtonePlayer = created
                        ringtonePlayer?.isLooping = true  // Play in a loop
                        ringtonePlayer?.start()
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("Exception_PlayRingtone", "Exception PlayRingtone: ${e.message}")
        } catch (e: OutOfMemoryError) {
            Log.e("Exception_PlayRingtone", "Out of memory: ${e.message}")
        }
    }


    /** Back asks before leaving the call: it shows the exit dialog. */
    override fun onBackAction() {
        showDialog()
    }

    fun showDialog() {
        try {
            if (!dialog.isShowing) {
                dialog.show()
                dialog.findViewById<ImageView>(R.id.exit_now)?.setOnClickListener(
                    CallClickListener(
                        this,
                        7
                    )
                )
            }
        } catch (e: Exception) {
            Log.e("Exception_", "Exception showDialog: ${e.message}")
        }
    }

    /**
     * Waits for the camera provider on the main executor, attaches a 640 by 480 preview to
     * previewView, and binds it to this activity's lifecycle, so CameraX stops the camera along
     * with the screen.
     */
    fun bindCamera(cameraSelector: CameraSelector) {
        val previewWidth = Ref.FloatRef()
        val previewHeight = Ref.FloatRef()

        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            // get() cannot block here because the listener runs only after the future completes; a
            // provider failure would surface from it as an ExecutionException.
            val cameraProvider = cameraProviderFuture.get()

            preview = Preview.Builder().setTargetResolution(android.util.Size(640, 480)).build().also { preview ->
                // Apply default mirroring for front camera

                binding.previewView.let { previewView ->
                    preview.setSurfaceProvider(previewView.surfaceProvider)

                    // post defers the work until previewView has been laid out, so measuredWidth
                    // and measuredHeight hold real sizes rather than zero.
                    previewView.post {

                        // A negative scaleX mirrors the preview horizontally, as users expect from
                        // a front camera.
                        binding.previewView.scaleX = -1f // Initial mirrored preview
                        Log.e("CameraBinding", "Front camera detected")
                        previewWidth.element =
                            binding.previewView.measuredWidth.toFloat() - (binding.previewView.measuredWidth * 1.2f)
                        previewHeight.element =
                            binding.previewView.measuredHeight.toFloat() - (binding.previewView.measuredHeight * 1.2f)


                        // scaleXBy adds 0.2 to the current scale, so each bind enlarges the avatar
                        // further: 1.0 becomes 1.2, then 1.4 on a second bind.
                        binding.avatarImage.animate().scaleXBy(.2f).scaleYBy(.2f).start()
                    }
                }


                // Unbinding everything first means a repeated bindCamera replaces the earlier
                // preview instead of binding a second one.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, cameraSelector, preview)

            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Acts only while "is_sound" is on, the same setting under which playRingtone creates a
     * player; with it off, ringtonePlayer is left untouched.
     */
    fun stopRingtone() {

        try {
            if (MyApp.instance.pref.getBoolean("is_sound", false)) {
                ringtonePlayer?.let {
                    if (it.isPlaying) {
                        it.stop()
                    }
                    // release follows whether or not the player was playing, and the field is then
                    // nulled, so a second call finds nothing and does nothing.
                    it.release()
                }
                ringtonePlayer = null
            }
        } catch (e: Exception) {
            Log.e("Exception_StopRingtone", "Exception StopRingtone: ${e.message}")
        } catch (e: OutOfMemoryError) {
            Log.e("Exception_StopRingtone", "Out of memory: ${e.message}")
        }
    }

    /**
     * Each alert is undone only when the preference that enabled it is on: the ringtone, then the
     * repeating vibration, then torch blinking.
     */
    fun stopAlerts() {
        if (MyApp.instance.pref.getBoolean("is_sound", false)) {
            stopRingtone()
        }
        if (MyApp.instance.pref.getBoolean("is_vibrate", false)) {
            val app = MyApp.instance
            try {
                if (app.vibrator.hasVibrator()) {
                    app.vibrator.cancel()
                }
            } catch (e: Exception) {
                Log.e("Exception_stopVibration", "Exception stopVibration: ${e.message}")
            }
        }
        if (MyApp.instance.pref.getBoolean("is_flash", false)) {
            val app = MyApp.instance
            app.isFlashBlinking = false
            // The torch is switched off explicitly, so stopping the blink while the light is on
            // does not leave it lit.
            app.turnOffTorch()
            app.torchHandler.removeCallbacks(app.flashBlinkRunnable)
        }
    }
}
