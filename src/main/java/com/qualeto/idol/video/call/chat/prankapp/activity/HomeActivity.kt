/*
 * Runs the home screen. It fills a favourite-idols list from the response `MyApp` already holds,
 * or fetches one through `apiService` on the IO dispatcher, then keeps only the ids saved in
 * preferences. It places banner and native ads based on the connection type, and sends the header
 * buttons through `openWithAd`, which may show an interstitial first. On newer Android it asks for
 * notification permission before starting `MyApp`'s repeating task, and on back press it shows an
 * exit dialog. `initView` must create the adapter before any load path reaches
 * `favouriteIdolFilter`, and the receiver registered in `onStart` is released in the next
 * `onStart` or in `onDestroy`.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import adloader.NativeAdLoader
import app.ads3.AdEventRouter
import adevents.NativeAdListener
import app.ads.InterstitialAds
import android.Manifest.permission.POST_NOTIFICATIONS
import android.accounts.NetworkErrorException
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.adapter.CategoryListAdapter
import com.qualeto.idol.video.call.chat.prankapp.ads.RemoteConfigUtils
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import com.qualeto.idol.video.call.chat.prankapp.model.DataModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ExitDialogBinding
import app.databinding.HeaderBinding
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ApiService
import permission.PermissionHelper
import receiver.NetworkReceiver
import util.isMobile
import util.isWifi
import helper.AppHelper
import ui.util.ViewUtils

@AndroidEntryPoint
class HomeActivity : HomeActivityBase() {
    /**
     * `inflateBinding` returns a `HeaderBinding`, so this narrowing cast always matches the
     * binding the base class holds.
     */
    override val binding get() = super.binding as HeaderBinding

    @Inject
    lateinit var apiService: ApiService

    /**
     * The adapter is given the same `ArrayList` instance as `favouriteList`, and the loaders
     * change that list in place before calling `notifyDataSetChanged`, so the list must not be
     * reassigned once the adapter exists.
     */
    private lateinit var favouriteAdapter: CategoryListAdapter
    private lateinit var favouriteList: ArrayList<DataModel>
    private lateinit var permissionHelper: PermissionHelper
    /**
     * This is the wall-clock time in milliseconds of the last `onPause`. Because it starts at 0,
     * the first `onResume` always passes the 10-second check and loads a native ad.
     */
    @JvmField var lastPauseTime: Long = 0L
    /**
     * A new receiver is created on every `onStart`, and the previous one is unregistered first.
     */
    private lateinit var networkReceiver: NetworkReceiver

    /**
     * All header clicks share one listener: the settings and languages ids go through
     * `openWithAd`, and any other view is handed to `ScreenClickListener` with this activity and
     * 4.
     */
    override fun initListener() {
        binding.clickListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.btnSettings -> openWithAd(Intent(this, SettingActivity::class.java))
                R.id.btnLanguages -> openWithAd(Intent(this, LanguageActivity::class.java))
                else -> ScreenClickListener(this, 4).onClick(view)
            }
        }
        // The languages button is outside the header binding, so it gets the listener here.
        findViewById<View>(R.id.btnLanguages).setOnClickListener(binding.clickListener)
    }

    override fun initView() {
        MyApp.instance.currentActivity = this
        MyApp.instance.pref.setBoolean("KEY_OPEN_APP", true)
        permissionHelper = PermissionHelper(activity)
        setStatusBarColor(R.color.color_0D1C28)
        setNavigationBarColor(R.color.color_0D1C28)

        this.favouriteList = ArrayList<DataModel>()
        favouriteAdapter = CategoryListAdapter(
            activity = activity,
            items = favouriteList,
            onItemClick = { category ->
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                    ) {
                        // The call screen opens only after the helper reports the permission as
                        // granted; a refusal shows a short toast instead.
                        permissionHelper.requestPermission { granted ->
                            if (granted) {
                                // A category with an empty theme list is ignored, and the
                                // repeating task is stopped just before `CallActivity` starts.
                                if (category.themesList.size > 0) {
                                    MyApp.instance.stopRepeatingTask()
                                    startActivity(Intent(this, CallActivity::class.java).apply {
                                        if (category.themesList.size > 1) {
                                            // The theme is picked at random, and if it matches
                                            // `lastThemeId` it is drawn once more. For example,
                                            // with 2 themes the second draw can still land on the
                                            // previous one half of the time.
                                            var themeIndex = Random.nextInt(category.themesList.size)
                                            if (MyApp.lastThemeId.isNotEmpty()) {
                                                // Avoid picking the same theme twice in a row
                                                if (MyApp.lastThemeId == category.themesList[themeIndex].id!!) {
                                                    themeIndex = Random.nextInt(category.themesList.size)
                                                }
                                            }
                                            // The chosen id is saved so the next click can compare
                                            // against it; `!!` throws if that theme has no id.
                                            MyApp.lastThemeId = category.themesList[themeIndex].id!!
                                            putExtra("user_data", Gson().toJson(category.themesList[themeIndex]))
                                        } else {
                                            // With exactly one theme, index 0 is sent and
                                            // `lastThemeId` is left unchanged.
                                            putExtra(
                                                "user_data",
                                                Gson().toJson(category.themesList[FIRST_INDEX])
                                            )
                                        }
                                        // `CallActivity` receives the theme as JSON under
                                        // `user_data`, plus the category name.
                                        putExtra("celebrity_name", category.catName)
                                    })
                                }
                            } else {
                                Toast.makeText(
                                    this,
                                    getString(R.string.permisssion_missing),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            })
        binding.rvFavouriteCelebrity.adapter = favouriteAdapter

        // Reuses a response already held by the app instead of calling the API again;
        // loadOfflineData runs on Main because it refills the adapter's list.
        if (MyApp.currentResponse != null) {
            lifecycleScope.launch(Dispatchers.Main) {
                loadOfflineData()
            }
        } else {
            fetchUserList()
        }

        InterstitialAds.loadAds(this)

        // The banner loads when a network is available and it is Wi-Fi, or when none is reported
        // available but `isMobile` is true; every other case clears `bottomLayout`.
        if (ViewUtils.isNetworkAvailable(this)) {
            if (isWifi(this)) {
                loadBanner()
            } else {
                binding.bottomLayout.removeAllViews()
            }
        } else {
            if (isMobile(this)) {
                loadBanner()
            } else {
                binding.bottomLayout.removeAllViews()
            }
        }

        // This branch covers API 33 and above, where `POST_NOTIFICATIONS` is a runtime permission.
        // If the user denies it, `startRandomTask` is not called from here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request permission if not already granted
                permissionLauncher.launch(POST_NOTIFICATIONS)
            } else {
                startRandomTask()
            }
        } else {
            startRandomTask()
        }
    }

    override fun inflateBinding(): HeaderBinding {
        return HeaderBinding.inflate(layoutInflater)
    }

    /**
     * When the ad arrives, the callback clears `bottomLayout` and adds the new ad view, so
     * repeated loads do not stack banners.
     */
    private fun loadBanner() {
        AdEventRouter.instance.loadBannerAd(
            this,
            "YOUR_BANNER_AD_UNIT_ID",
            { adView ->
                binding.bottomLayout.removeAllViews()
                binding.bottomLayout.addView(adView)
            }
        )
    }

    /**
     * Only the yes button ends the app: `finishAffinity` closes this activity and those below it
     * in the task. The no button, back, or a tap outside simply closes the dialog because it is
     * cancelable.
     */
    override fun handleBackPress() {
        val onChoice: (String) -> Unit = { type ->
            if (type.equals("yes", ignoreCase = true)) {
                finishAffinity()
            }
        }

        val dialogBinding = ExitDialogBinding.inflate(LayoutInflater.from(activity))
        val dialogBuilder = AlertDialog.Builder(activity, R.style.DialogTheme)
        dialogBuilder.setView(dialogBinding.root)

        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(true)
        alertDialog.show()

        // Making the window background transparent lets the dialog layout's own background and
        // shape show instead of the default frame.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.yesButton.setOnClickListener {
            alertDialog.dismiss()
            onChoice("yes")
        }
        dialogBinding.noButton.setOnClickListener {
            alertDialog.dismiss()
            onChoice("no")
        }
    }


    /**
     * `registerForActivityResult` must be called before the activity reaches STARTED, which is why
     * the launcher is set up as a property during construction and not inside `initView`.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                startRandomTask()
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the receiver registered in `onStart`.
        unregisterReceiver(networkReceiver)
    }

    override fun onPause() {
        super.onPause()
        Log.e("onResume", "onPause-->${lastPauseTime}")
        lastPauseTime = System.currentTimeMillis()
    }

    override fun onResume() {
        MyApp.instance.currentActivity = this
        super.onResume()

        // If more than 10,000 ms passed since the last pause, the cached native ad is dropped and
        // a fresh one is loaded. For example, pausing at t and resuming at t+12000 reloads the ad,
        // while resuming at t+5000 keeps the header as it is. The connection branches match the
        // banner rule in `initView`.
        if (System.currentTimeMillis() > (lastPauseTime + (10 * 1000))) {
            if (ViewUtils.isNetworkAvailable(this)) {
                if (isWifi(this)) {
                    InterstitialAds.homeNativeAd = null
                    loadNativeAd()
                } else {
                    binding.headerLayout.removeAllViews()
                }
            } else {
                if (isMobile(this)) {
                    InterstitialAds.homeNativeAd = null
                    loadNativeAd()
                } else {
                    binding.headerLayout.removeAllViews()
                }
            }
        }


        // The flag is cleared before restarting so the new instance does not restart again. The
        // activity then relaunches with its own intent, and both zero transitions suppress the
        // animation.
        if (MyApp.instance.pref.getBoolean("is_change_language", false)) {
            MyApp.instance.pref.setBoolean("is_change_language", false)
            val currentIntent = intent
            finish()
            overridePendingTransition(0, 0)
            startActivity(currentIntent)
            overridePendingTransition(0, 0)
        }
        // `needRefresh` is consumed once, then the list is rebuilt the same way as in `initView`:
        // from the held response if present, otherwise from the API.
        if (MyApp.needRefresh) {
            MyApp.needRefresh = false
            if (MyApp.currentResponse != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    loadOfflineData()
                }
            } else {
                fetchUserList()
            }


        }
    }

    override fun onStart() {
        super.onStart()

        // Unregistering the earlier receiver keeps repeated start cycles from leaving more than
        // one registered.
        if (::networkReceiver.isInitialized) unregisterReceiver(networkReceiver)
        networkReceiver = NetworkReceiver(this)

        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // From API 33 the export flag is passed explicitly to `registerReceiver`.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(networkReceiver, filter)
        }
    }

    /**
     * The list is cleared before the request and refilled only when the body has `status == true`.
     * In that case the response is also written to JSON, the call time is stored, and the result
     * becomes `MyApp.currentResponse`, which later loads reuse.
     */
    private fun fetchUserList() {
        binding.progressBarApi.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                favouriteList.clear()
                val response = apiService.getIdols("418", "0", "172")

                // The spinner is hidden on the Main dispatcher as soon as the call returns,
                // whatever the response holds.
                withContext(Dispatchers.Main) {
                    binding.progressBarApi.visibility = View.GONE
                }

                if (response != null) {
                    val responseModel = response.body()
                    withContext(Dispatchers.Main) {
                        responseModel?.let { result ->
                            if (result.status == true) {
                                AppHelper.writeResponseToJSON(activity, result)
                                MyApp.instance.pref.setLastApiCallTime(System.currentTimeMillis())
                                MyApp.currentResponse = result
                                favouriteIdolFilter()
                            }
                        }
                    }
                }
            } catch (nfe: NetworkErrorException) {
                // All three catch blocks do the same work: hide the spinner and the favourites
                // section, then log. They are split only to log the exception type.
                withContext(Dispatchers.Main) {
                    binding.progressBarApi.visibility = View.GONE
                    hideFavouriteViews()
                    Log.e("Exception_", "Exception NetworkErrorException: ${nfe.message}")
                }
            } catch (ssl: SSLHandshakeException) {
                withContext(Dispatchers.Main) {
                    binding.progressBarApi.visibility = View.GONE
                    hideFavouriteViews()
                    Log.e("Exception_", "Exception SSLHandshakeException: ${ssl.message}")
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    binding.progressBarApi.visibility = View.GONE
                    hideFavouriteViews()
                    Log.e("Exception_", "home User Exception : ${e.message}")
                }
            }
        }
    }

    private fun hideFavouriteViews() {
        binding.tvFavCelebrityTitle.visibility = View.GONE
        binding.rvFavouriteCelebrity.visibility = View.GONE
    }

    /**
     * Unlike `fetchUserList`, this never touches the network. When the held response has no data,
     * the list stays empty and the section's visibility is left as it was.
     */
    private suspend fun loadOfflineData() {
        try {
            favouriteList.clear()

            withContext(Dispatchers.Main) {
                binding.progressBarApi.visibility = View.GONE
            }

            if (MyApp.currentResponse?.data != null) {
                favouriteIdolFilter()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                binding.progressBarApi.visibility = View.GONE
                hideFavouriteViews()
                Log.e("Exception_", "home User loadOfflineData Exception : ${e.message}")
            }
        }
    }

    private suspend fun favouriteIdolFilter() {

        try {
            val savedIds = MyApp.instance.pref.getString("selected_ids", "")

            // For example, a saved value of "12,7" gives ["12","7"] and is valid; "" splits to
            // [""] and "12,,7" contains a blank entry, so in both cases the whole section is
            // hidden.
            val ids = savedIds?.split(",")
            // Saved ids count only when the list is non-empty and has no blank entry
            val hasValidIds = !ids.isNullOrEmpty() && ids.none { it.isBlank() }
            if (hasValidIds) {

                // Matches use exact string equality on `id`, and items are added in the response's
                // order, not the saved order. The section is still shown even if no item matches.
                MyApp.currentResponse?.data?.forEach {
                    if (ids?.contains(it.id) == true) {
                        it.isFavourite = true
                        favouriteList.add(it)
                    }
                }

                withContext(Dispatchers.Main) {
                    binding.tvFavCelebrityTitle.visibility = View.VISIBLE
                    binding.rvFavouriteCelebrity.visibility = View.VISIBLE
                }

            } else {
                withContext(Dispatchers.Main) {
                    binding.tvFavCelebrityTitle.visibility = View.GONE
                    binding.rvFavouriteCelebrity.visibility = View.GONE
                }
            }

            // The adapter is notified in both branches, so a cleared list is also redrawn.
            withContext(Dispatchers.Main) {
                favouriteAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Log.e("Exception_", "Exception : $e")
        }
    }

    /**
     * The `native_home` remote config value is read only after `RemoteConfigUtils` is initialized;
     * an uninitialized config or any exception leaves it false, and the header is cleared.
     */
    private fun loadNativeAd() {
        var shouldLoadAd = false
        try {
            if (RemoteConfigUtils.isInitialized) {
                shouldLoadAd = RemoteConfigUtils.remoteConfig.get("native_home")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (shouldLoadAd) {
            // With no cached ad, a new one is requested, and the listener stores it in
            // `InterstitialAds.homeNativeAd` for reuse; otherwise the cached ad is shown again.
            // `onResume` clears the cache right before calling this, so that path always requests
            // a new ad.
            if (InterstitialAds.homeNativeAd == null) {
                val adEventRouter = AdEventRouter.instance
                val adPlaceholder = binding.headerLayout
                val shimmerContainer = binding.loadingBinding.shimmer
                NativeAdLoader.getInstance()
                    .load(
                        this,
                        "YOUR_NATIVE_AD_UNIT_ID",
                        NativeAdListener(
                            adEventRouter,
                            { nativeAd -> InterstitialAds.homeNativeAd = nativeAd },
                            R.layout.layout_native_home,
                            this,
                            adPlaceholder,
                            shimmerContainer
                        )
                    )
            } else {
                val adPlaceholder = binding.headerLayout
                val shimmerContainer = binding.loadingBinding.shimmer
                AdEventRouter.instance.showNativeAd(
                    this,
                    InterstitialAds.homeNativeAd!!,
                    adPlaceholder,
                    shimmerContainer
                )
            }
        } else {
            binding.headerLayout.removeAllViews()
        }
    }

    /**
     * This flag makes `startRandomTask` take effect at most once per activity instance, even
     * though both `initView` and the permission callback can call it.
     */
    private var flagRandomTask = true
    fun startRandomTask() {
        if (flagRandomTask) {
            flagRandomTask = false
            Log.e("sssh", "Random Task from home activity")
            // `MyApp`'s repeating task starts 4000 ms later on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                MyApp.instance.startRepeatingTask()
            }, 4000L)

        }

    }

    /**
     * Ads are considered only when more than 40,000 ms have passed since
     * `MyApp.instance.lastActiveTime`. The first qualifying open starts the screen directly and
     * sets `adsRequested`, so only later opens can show an interstitial. For example, an active
     * time of t and a click at t+45000 with `adsRequested` set on Wi-Fi goes to `showAdOrStart`.
     */
    fun openWithAd(intent: Intent) {
        val delay = (40 * 1000)

        if (System.currentTimeMillis() > MyApp.instance.lastActiveTime + (delay)) {
            if (InterstitialAds.adsRequested) {
                if (ViewUtils.isNetworkAvailable(this)) {
                    if (isWifi(this)) {
                        showAdOrStart(intent)
                    } else {
                        startActivity(intent)
                    }
                } else {
                    if (isMobile(this)) {
                        showAdOrStart(intent)
                    } else {
                        startActivity(intent)
                    }
                }
            } else {
                startActivity(intent)
                InterstitialAds.adsRequested = true
            }
        } else {
            startActivity(intent)
        }


    }

    /**
     * The target screen opens directly when no interstitial exists or it has not loaded; otherwise
     * it opens from the callback passed to `showInterstitialAd`.
     */
    private fun showAdOrStart(intent: Intent) {
        val inter = InterstitialAds.prankInterstitial
        if (inter == null) {
            startActivity(intent)
        } else {
            if (inter.isLoaded()) {
                AdEventRouter.instance.showInterstitialAd(
                    this,
                    { startActivity(intent) },
                    InterstitialAds.prankInterstitial
                )

            } else {
                startActivity(intent)
            }
        }

    }


    companion object {
        /**
         * This is the index used when a category has exactly one theme.
         */
        const val FIRST_INDEX = 0
    }


}
