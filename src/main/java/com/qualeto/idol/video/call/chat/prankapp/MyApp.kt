/*
 * Application class that, at process start, builds one AdConfig and uses it to start Adjust
 * tracking, Mobile Ads, the app-open ad manager and the Facebook SDK, then caches the camera,
 * vibrator and audio services and the PrefManager. It registers itself with ProcessLifecycleOwner,
 * so ON_STOP and ON_START flip inBackground, which openChat checks before starting ChatActivity
 * from currentActivity. Shared state lives on the companion object, where instance points at the
 * running application once onCreate has run, and on fields such as themeIndex that openChat reads.
 * startRepeatingTask and stopRepeatingTask post and remove repeatingTask on a main-thread handler,
 * guarded by isRepeating, while the ringtone, vibration and torch helpers mostly catch and log
 * their own failures.
 */
package com.qualeto.idol.video.call.chat.prankapp

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.util.Log
import android.webkit.WebView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ads.qtonz.admob.AppOpenManager
import com.facebook.FacebookSdk
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.activity.ChatActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.SplashActivity
import com.qualeto.idol.video.call.chat.prankapp.ads.RemoteConfigUtils
import com.qualeto.idol.video.call.chat.prankapp.model.DataModel
import com.qualeto.idol.video.call.chat.prankapp.model.ResponseModel
import app.ads2.AdInitListener
import app.ads2.AdRequestState
import adevents.ActivityTracker
import app.ads3.AdEventRouter
import adconfig.AdConfig
import prefs.PrefManager
import adtoken.TokenConfig
import common.NetworkUtils
import callbacks.AdjustCallback
import adsdk.AdjustSuccessListener

import dagger.hilt.android.HiltAndroidApp

import kotlinx.coroutines.runBlocking

/**
 * Hilt's application entry point; being a LifecycleObserver lets the annotated ON_STOP and
 * ON_START methods receive process events once onCreate registers this object.
 */
@HiltAndroidApp
class MyApp :  AppBase(), LifecycleObserver {
    /**
     * openChat starts ChatActivity from this activity; while it is null, openChat starts nothing.
     */
    var currentActivity: Activity? = null
    /**
     * Assigned near the end of onCreate, so calling getPrefs before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pref: PrefManager
    /**
     * Null until onCreate builds it and hands it to AdEventRouter.
     */
    var aDConfig: AdConfig? = null

    fun getPrefs(): PrefManager {
        return pref
    }

    override fun onCreate() {
        super.onCreate()
        // Replaces the companion's default MyApp() object with this running application, so
        // companion calls such as setVolume reach the real context.
        instance = this
        RemoteConfigUtils.initialize(RemoteConfigCallback(this))
        // Some fields are set twice: isAppOpenEnabled is later set to true and facebookClientToken
        // is replaced by a string resource further down, so those later values are the ones used.
        val config = AdConfig()
        config.isSandbox = false
        config.testDeviceIds = ArrayList()
        config.isAppOpenEnabled = false
        config.facebookClientToken = "client_token"
        config.isSandbox = false
        config.application = this
        aDConfig = config
        val token =
            applicationContext.resources.getString(R.string.meta_app_token)

        // Enabling the token config is what lets the Adjust block below run.
        aDConfig!!.tokenConfig = TokenConfig().apply {
            isEnabled = true
            this.token = token
        }

        aDConfig!!.facebookClientToken = applicationContext.resources.getString(R.string.facebook_client_token)

        aDConfig!!.adjustToken =
            applicationContext.resources.getString(R.string.adjust_id)
        aDConfig!!.setAppOpenAdUnitId(
            "YOUR_APP_OPEN_AD_UNIT_ID"
        )
        aDConfig!!.isAppOpenEnabled = true

        val adEventRouter = AdEventRouter.getInstance()
        // aDConfig was assigned above, so the throw branch is not reached here; the local val
        // gives a non-null reference for the rest of onCreate.
        val adConfig = aDConfig ?: throw RuntimeException("Cant not set GamAdConfig null")
        adEventRouter.adConfig = adConfig
        val tokenConfig = adConfig.tokenConfig
        if (tokenConfig != null && tokenConfig.isEnabled) {
            NetworkUtils.isAdjustEnabled = true
            // isSandbox is false, so Adjust is started with the production environment.
            val environment = if (adConfig.isSandbox) "sandbox" else "production"
            val adjustConfig = AdjustConfig(
                (adEventRouter.adConfig as AdConfig).application,
                tokenConfig.token,
                environment
            )
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
            adjustConfig.setPreinstallTrackingEnabled(true)
            adjustConfig.setOnAttributionChangedListener(AdjustCallback(25))
            adjustConfig.setOnEventTrackingSucceededListener(AdjustSuccessListener())
            adjustConfig.setOnEventTrackingFailedListener(AdjustCallback(26))
            adjustConfig.setOnSessionTrackingSucceededListener(AdjustSuccessListener())
            adjustConfig.setOnSessionTrackingFailedListener(AdjustCallback(27))
            adjustConfig.setSendInBackground(true)
            // Adjust starts with this config; ActivityTracker is registered only inside this
            // branch, so without an enabled token it receives no activity callbacks.
            Adjust.onCreate(adjustConfig)
            (adEventRouter.adConfig as AdConfig).application.registerActivityLifecycleCallbacks(ActivityTracker())
        }

        val adRequestState = AdRequestState.getInstance()
        val testDeviceIds = adConfig.testDeviceIds
        val adjustToken = adConfig.adjustToken
        // Separate WebView data directories for secondary processes
        val processName = Application.getProcessName()
        val appPackageName = packageName
        if (processName != null && appPackageName != processName) {
            // From Android 9 on, processes of one app may not share a WebView data directory, and
            // the suffix must be set before any WebView is created in that process; the main
            // process keeps the default directory.
            WebView.setDataDirectorySuffix(processName)
        }
        // The SDK is initialised first, and the test device list (empty here) is applied right
        // after as the request configuration.
        MobileAds.initialize(this, AdInitListener())
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        )
        if (adjustToken != null) {
            adRequestState.adjustToken = adjustToken
        } else {
            Log.w("AdRequest", "TokenAdjust is null")
        }
        adRequestState.application = this
        // This is true by this point; the manager is hooked to both activity callbacks and process
        // start and stop, and receives its ad unit id last.
        if (adConfig.isAppOpenEnabled) {
            val appOpenManager = AppOpenManager.getInstance()
            val application = adConfig.application
            val adUnitId = adConfig.appOpenAdUnitId
            appOpenManager.isShowingAd = false
            appOpenManager.application = application
            application.registerActivityLifecycleCallbacks(appOpenManager)
            ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
            appOpenManager.adUnitId = adUnitId
        }
        FacebookSdk.setClientToken(adConfig.facebookClientToken)
        FacebookSdk.sdkInitialize(this)
        AdRequestState.getInstance().adsEnabled = true
        AdRequestState.getInstance().testAdsEnabled = false

        val appOpenManager = AppOpenManager.getInstance()
        Log.d("AppOpenManager", "disableAppResumeWithActivity: " + SplashActivity::class.java.name)
        // SplashActivity is added to the manager's disabledActivities, which the log line above
        // names as turning off the app-resume ad for that activity.
        appOpenManager.disabledActivities.add(SplashActivity::class.java)

        // These services are cached for vibrate, startVibration and turnOffTorch; setVolume and
        // turnOffTorch fetch theirs again if it is not set yet.
        cameraManager = instance!!.applicationContext
            .getSystemService(CAMERA_SERVICE) as CameraManager


        vibrator =
            instance!!.applicationContext.getSystemService(VIBRATOR_SERVICE) as Vibrator


        audioManager =
            instance!!.applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager

        pref = PrefManager(this)

        // Registered last, so the prefs and services set above already exist when the first
        // ON_START or ON_STOP arrives.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Sets the music stream to its maximum when isSound is true and to half of it otherwise, using
     * integer division (a maximum of 15 gives 7); the flag 0 shows no volume UI and plays no
     * sound, and any failure is logged and ignored.
     */
    fun setVolume(isSound: Boolean) {
        try {
            // audioManager may not be set yet if this runs before onCreate reaches it, so it is
            // fetched on demand.
            if (!::audioManager.isInitialized) {
                audioManager =
                    applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager
            }
            val volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            if (isSound) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume / 2, 0)
            }
        } catch (e: Exception) {
            Log.e("Exception_setVolume", "Exception setVolume: $e")
        }
    }


    private val mainHandler = Handler(Looper.getMainLooper()) // Handler to run on the main thread
    private val lifecycleHelper = LifecycleHelper(this)

    /**
     * Process-wide state shared across activities; it starts again from these defaults whenever
     * the process is recreated.
     */
    companion object {
        var currentResponse: ResponseModel? = null
        var primaryValue = ""
        var secondaryValue = ""
        var statusFlag = false
        var modeFlag = false
        // Starts as a bare MyApp() and is swapped for the real application in onCreate; calls
        // through it before then have no usable context.
        @JvmField
        var instance: MyApp = MyApp()
        // The idol and theme of the last call or chat round, so the next pick can avoid them.
        var lastUserId = ""
        var lastThemeId = ""
        // While set, the repeating round pushes its video call back.
        var pauseVideoCall = false
        // Set when HomeActivity should reload its lists on resume.
        var needRefresh = false
        // True while a full-screen ad is up.
        @JvmField
        var isAdShowing = false

        // Delegates to instance, so it only affects the device once onCreate has set instance.
        fun setVolume(isSound: Boolean) = instance.setVolume(isSound)

        // Gives one 100 ms pulse on the given app's vibrator, skipped on devices without one; if
        // the lateinit vibrator is not set yet, the access throws and the error is only logged.
        @SuppressLint("ServiceCast")
        fun vibrate(
            myApp: MyApp
        ) {
            try {
                if (myApp.vibrator.hasVibrator()) {
                    myApp.vibrator.vibrate(100)
                }
            } catch (e: Exception) {
                Log.e("Exception_vibrate", "Exception Vibrate: $e")
            }
        }
    }


    /**
     * Main-thread handler that startRepeatingTask posts repeatingTask to and stopRepeatingTask
     * removes it from.
     */
    val repeatHandler = Handler(Looper.getMainLooper())
    val repeatingTask = MyAppTask(this, 0)

    /**
     * At most one ringtone player is held; stopRingtone releases it and sets the field back to
     * null.
     */
    private var ringtonePlayer: MediaPlayer? = null

    private lateinit var runnable: Runnable
    /**
     * Guards against posting the task twice: only startRepeatingTask sets it, and only
     * stopRepeatingTask clears it.
     */
    private var isRepeating = false
    val repeatIntervalMs: Long = 40000
    val maxRepeatCount: Int = 5

    lateinit var cameraManager: CameraManager
    private lateinit var audioManager: AudioManager
    lateinit var vibrator: Vibrator
    /**
     * turnOffTorch clears this only after setTorchMode succeeds.
     */
    var torchEnabled = false
    var isFlashBlinking = false
    val torchHandler = Handler(Looper.getMainLooper())
    val flashBlinkRunnable = FlashTorchTask(this)
    lateinit var userList: ArrayList<DataModel>

    /**
     * Posts repeatingTask to run at once on the main thread; a second call while isRepeating is
     * true posts nothing, so this method never queues the task twice.
     */
    fun startRepeatingTask() {
        try {
            if (!isRepeating) {
                isRepeating = true
                runnable = object : Runnable {
                    override fun run() {
                        try {
                            runBlocking {
                                userList = ArrayList()
                                currentResponse?.data?.let { userList.addAll(it) }
                            }
                            if (getPrefs().getMessageCounter() > maxRepeatCount || userList.isEmpty()) {
                                stopRepeatingTask()
                                return
                            }
                            val userModel = userList.random()
                            themeCount = userModel.themesList.size
                            themeIndex = (0 until themeCount).random()
                            if (getPrefs().getBoolean("is_sound", false)) {
                                ringtonePlayer?.release()
                                ringtonePlayer = MediaPlayer.create(
                                    this@MyApp,
                                    R.raw.call_sms_received
                                )
                                ringtonePlayer?.start()
                            }
                            if (getPrefs().getBoolean("is_vibrate", false)) {
                                vibrate(this@MyApp)
                            }
                            openChat(userModel, resources.getStringArray(R.array.random_messages).random())
                            getPrefs().setMessageCounter(getPrefs().getMessageCounter() + 1)
                        } catch (e: Exception) {
                            Log.e("RepeatingTask", "run: Exception => $e")
                        }
                        repeatHandler.postDelayed(this, repeatIntervalMs)
                    }
                }
                repeatHandler.post(repeatingTask)
            }
        } catch (e: Exception) {
            Log.e("Exception_startRepeatingTask", "startRepeatingTask Exception : $e")
        }
    }

    /** Opens the idol's chat with the round's message as the idol's opening line. */
    fun openChat(userModel: DataModel, randomMessage: String) {
        // Nothing starts while the app is in the background or while no currentActivity is known;
        // themeIndex must be a valid index into this userModel's themes, otherwise the list access
        // throws and the error is only logged.
        try {
            if (!inBackground) {
                val intent = Intent(applicationContext, ChatActivity::class.java)
                // The chosen theme is sent as Gson JSON, so ChatActivity must read user_data back
                // with a matching type; the other extras are plain strings and a flag.
                intent.putExtra("user_data", Gson().toJson(userModel.themesList[themeIndex]))
                intent.putExtra("is_from_random", true)
                intent.putExtra("random_message", randomMessage)
                intent.putExtra("celebrity_name", userModel.catName)
                intent.putExtra("celebrity_AVATAR", userModel.categoryImage)
                if (currentActivity != null) {
                    currentActivity!!.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            Log.e("Exception_moveToChatActivity", "Chat Intent Error: $e")
        }
    }

    /**
     * Removes any pending repeatingTask posts and clears isRepeating so startRepeatingTask can
     * post it again; when nothing is repeating, the handler is left untouched.
     */
    fun stopRepeatingTask() {
        try {
            Log.e("random_function", "Stop random message get")
            if (isRepeating) {
                repeatHandler.removeCallbacks(repeatingTask)
                isRepeating = false
            }
        } catch (e: Exception) {
            Log.e("Exception_stopRepeatingTask", "Exception stopRepeatingTask: $e")
        }
    }

    fun stopRingtone() {
        try {
            // The player is released whatever the is_sound preference says now, so one made
            // before the sound was turned off is let go too.
            if (ringtonePlayer != null) {
                // stop() is called only on a playing player, release() follows in both cases, and
                // clearing the field afterwards makes a second call do nothing.
                if (ringtonePlayer!!.isPlaying) {
                    ringtonePlayer!!.stop()
                }
                ringtonePlayer!!.release()
            }
            ringtonePlayer = null
        } catch (e: java.lang.Exception) {
            Log.e("Exception_stopRingtone", "Exception stopRingtone: $e")
        }
    }


    /**
     * Set by the ON_STOP and ON_START observers and by onTerminate; openChat reads it.
     */
    var inBackground = false
    @JvmField
    var lastActiveTime: Long = 0L

    /**
     * ProcessLifecycleOwner sends ON_STOP only after no activity of the app is started, and after
     * a short delay, so moving between activities does not trigger it; any playing ringtone is
     * stopped here too.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        Log.d("MyApp", "App in background")
        inBackground = true
        stopRingtone()
    }

    /**
     * Clears inBackground so openChat may start activities again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        Log.d("MyApp", "App in foreground")
        inBackground = false
    }

    @JvmField
    var randomEnabled = false

    /**
     * Android calls onTerminate only in emulated processes, not on real devices, so this reset of
     * the message counter, task and ringtone runs only there.
     */
    override fun onTerminate() {
        super.onTerminate()
        inBackground = true
        instance.getPrefs()?.setMessageCounter(0)
        stopRepeatingTask()
        stopRingtone()
    }

    /**
     * openChat reads the theme at themeIndex, so it must stay below the theme count of the model
     * passed to it.
     */
    var themeCount = 0
    var themeIndex = 0

    /** The incoming-call vibration, repeating until the vibrator is cancelled. */
    fun startVibration() {
        // Pattern entries alternate off and on, starting with a 0 ms wait: 500 ms on, 1000 ms off,
        // 500 ms on. Repeat index 1 loops back to the first 500 ms on entry, so after the first
        // pass the two on spells join and the motor runs about 1000 ms on and 1000 ms off. It runs
        // only when is_vibrate is set and the device has a vibrator.
        try {
            if (getPrefs().getBoolean("is_vibrate", false) && vibrator.hasVibrator()) {
                vibrator.vibrate(longArrayOf(0L, 500L, 1000L, 500L), 1)
            }
        } catch (e: Exception) {
            Log.e("Exception_startVibration", "Exception startVibration: $e")
        }
    }


    /**
     * Turns the torch off on the first listed camera only, and only when the device reports a
     * flash feature and that camera's FLASH_INFO_AVAILABLE is true; otherwise it returns early or
     * only logs.
     */
    fun turnOffTorch() {
        val isFlashAvailable =
            applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        if (!isFlashAvailable) {
            return
        }
        try {
            // Fetched on demand in case onCreate has not set cameraManager yet.
            if (!::cameraManager.isInitialized) {
                cameraManager =
                    applicationContext.getSystemService(CAMERA_SERVICE) as CameraManager
            }
            val cameraIdList = cameraManager.cameraIdList
            // An empty id list leaves cameraId null, and then nothing is done.
            val cameraId: String? = if (cameraIdList.isEmpty()) {
                null
            } else {
                cameraIdList[0]
            }
            if (cameraId != null) {
                val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
                val flashAvailable =
                    cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                if (flashAvailable == true) {
                    // torchEnabled is cleared only after setTorchMode returns without throwing.
                    cameraManager.setTorchMode(cameraId, false)
                    torchEnabled = false
                } else {
                    Log.e("TorchMode", "Camera $cameraId does not have a flash unit.")
                }
            }
        } catch (e: CameraAccessException) {
            // Only CameraAccessException is caught, so other exceptions from the camera service
            // reach the caller.
            Log.e("camera_exception", "Camera Exception : " + e.message)
        }
    }
}
