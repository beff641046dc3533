/*
 * Shows a list of call categories, taken from a cached response or an API call, and opens a call
 * screen for the one tapped. setupUi builds the shared userList and its adapter, then fills the
 * list through populateUserList, which puts favourites first. A tap must pass a network-transport
 * check and a permission request before a theme is picked and sent to CallActivity as JSON.
 * Lifecycle hooks keep a connectivity receiver registered from onStart until onDestroy. onResume
 * refreshes the native ad only when more than 10 seconds have passed since the last pause.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.accounts.NetworkErrorException
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.net.Network
import android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.InterstitialAds
import app.ads2.AdRequestState
import app.ads3.AdEventRouter
import adevents.NativeAdListener
import permission.PermissionHelper
import app.databinding.RecyclerBindingBase
import app.network.ApiService
import helper.AppHelper
import com.facebook.internal.ScreenNetworkReceiver
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.adapter.CategoryAdapter
import com.qualeto.idol.video.call.chat.prankapp.ads.RemoteConfigUtils
import com.qualeto.idol.video.call.chat.prankapp.model.DataModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.hide
import util.show
import ui.util.ViewUtils
import util.isWifi

@AndroidEntryPoint
class VideoCallUserActivity : VideoCallUserActivityBase() {
    /**
     * Narrows the base binding to the type inflateBinding creates, so recyclerView,
     * progressBarApi, frameLayout and the toolbars can be reached directly.
     */
    override val binding get() = super.binding as RecyclerBindingBase
    companion object {
        /**
         * Theme position used when a category has exactly one theme.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * Despite its name, this is set in onPause, and onResume compares the current time against it.
     * Its start value of 0 makes the first onResume always pass the 10-second check.
     */
    @JvmField
    var lastResumeTime: Long = 0


    @Inject
    lateinit var apiService: ApiService

    private lateinit var permissionHelper: PermissionHelper


    /**
     * The same list object is handed to the adapter, so it is filled in place before
     * notifyDataSetChanged is called. Assigning a new list would leave the adapter holding the old
     * one.
     */
    private lateinit var userList: ArrayList<DataModel>
    private lateinit var videoCallUserListAdapter: CategoryAdapter

    /**
     * Replaced on each onStart, and unregistered both before replacement and in onDestroy, so at
     * most one instance is registered at a time.
     */
    private lateinit var networkReceiver: ScreenNetworkReceiver

    override fun inflateBinding(): RecyclerBindingBase {
        return RecyclerBindingBase.inflate(layoutInflater)
    }


    override fun setupViews() {
        binding.secondaryToolbar.setNavigationOnClickListener(ScreenClickListener(this, 8))
    }

    override fun setupUi() {

        // Set here and again in onResume, so the app-wide reference points at this screen whenever
        // it is in front.
        MyApp.instance.currentActivity = this


        setStatusBarColor(R.color.color_background)
        setNavigationBarColor(R.color.color_background)

        binding.secondaryToolbar.contentLayout.text = getString(R.string.select_video_call)


        // Created before the adapter because the click handler below calls it.
        permissionHelper = PermissionHelper(activity)

        userList = ArrayList()

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // A tap does nothing unless the active network reports a Wi-Fi, cellular, Ethernet or
        // Bluetooth transport. After that, the permission result decides between starting a call
        // and showing a short denial toast.
        videoCallUserListAdapter = CategoryAdapter(
            activity = activity,
            items = userList,
            onItemClick = { dataModel ->
                val connectivityManager =
                    activity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: Network? = connectivityManager.activeNetwork
                activeNetwork?.let {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(it)
                    networkCapabilities?.let { ne ->
                        if (ne.hasTransport(TRANSPORT_WIFI) || ne.hasTransport(TRANSPORT_CELLULAR) || ne.hasTransport(
                                TRANSPORT_ETHERNET
                            ) || ne.hasTransport(TRANSPORT_BLUETOOTH)
                        ) {




                            permissionHelper.requestPermission { granted ->
                                if (granted) {


                                    // A category with themes starts a call; with one theme that
                                    // theme is used.
                                    if (dataModel.themesList.size > 0) {
                                        // Runs only just before leaving for the call screen; a
                                        // category with no themes skips this and starts nothing.
                                        MyApp.instance.stopRepeatingTask()
                                        val intent = Intent(
                                            this,
                                            CallActivity::class.java
                                        )



                                        if (dataModel.themesList.size > 1) {

                                            val themesSize = dataModel.themesList.size
                                            // Example: with 4 themes the pick is 0..3. If index 2
                                            // holds the id stored in lastThemeId, a second draw
                                            // over 0..3 follows, and that draw may still return 2.
                                            var themeIndex = Random.nextInt(themesSize)

                                            // Pick again once when the same theme as last time came up
                                            if (MyApp.lastThemeId.isNotEmpty()) {
                                                // Each theme's id must be non-null here and below,
                                                // since !! throws otherwise.
                                                if (MyApp.lastThemeId == dataModel.themesList[themeIndex].id!!) {
                                                    themeIndex = Random.nextInt(dataModel.themesList.size)
                                                }
                                            }

                                            // Stores the chosen id, so the next tap on any
                                            // multi-theme category compares against it.
                                            MyApp.lastThemeId = dataModel.themesList[themeIndex].id!!


                                            // CallActivity receives the chosen theme serialized
                                            // with Gson under user_data, and the category name
                                            // under celebrity_name.
                                            intent.putExtra(
                                                "user_data",
                                                Gson().toJson(dataModel.themesList[themeIndex])
                                            )
                                        }


                                        else {
                                            intent.putExtra(
                                                "user_data",
                                                Gson().toJson(dataModel.themesList[INITIAL_INDEX])
                                            )
                                        }

                                        intent.putExtra(
                                            "celebrity_name",
                                            dataModel.catName
                                        )
                                        startActivity(intent)
                                    }
                                } else {
                                    Toast.makeText(
                                        this,
                                        getString(R.string.permission_denied),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }


                        }
                    }
                }
            }
        )

        binding.recyclerView.adapter = videoCallUserListAdapter


        // A response kept from an earlier load is reused, so the network request runs only when
        // none is cached yet. The list and its adapter are filled on the main thread.
        if (MyApp.currentResponse != null) {
            // No background thread is needed here because the response is already in memory. The
            // failure path also hides the spinner.
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    // Cleared first because populateUserList only appends.
                    userList.clear()
                    withContext(Dispatchers.Main) {
                        binding.progressBarApi.hide()
                    }

                    populateUserList(this@VideoCallUserActivity)

                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        binding.progressBarApi.hide()
                        Log.e("Exception_", "Video Call User loadOfflineData Exception : ${e.message}")
                    }
                }
            }
        } else {
            binding.progressBarApi.show()

            // The request runs on the IO dispatcher, so every view change below is wrapped in
            // withContext(Dispatchers.Main).
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    userList.clear()

                    val response = apiService.getIdols("418", "0", "172")

                    withContext(Dispatchers.Main) {
                        binding.progressBarApi.hide()
                    }

                    // A null response, a null body or a status other than true ends with the
                    // spinner hidden and the list left empty.
                    response?.let { res ->

                        withContext(Dispatchers.Main) {
                            res.body()?.let { hot ->
                                if (hot.status == true) {
                                    // Only a successful response is saved to file, time-stamped in
                                    // preferences and cached in MyApp.currentResponse. Later
                                    // setupUi calls then take the cached path above.
                                    AppHelper.writeResponseToJSON(activity, hot)
                                    MyApp.instance.pref.setLastApiCallTime(System.currentTimeMillis())
                                    MyApp.currentResponse = hot

                                    populateUserList(this@VideoCallUserActivity)
                                }
                            }
                        }
                    }
                } catch (e: NetworkErrorException) {
                    // The specific catches must come before the generic Exception clause, which
                    // would otherwise take them. Each branch hides the spinner and logs on the
                    // main thread.
                    withContext(Dispatchers.Main) {
                        binding.progressBarApi.hide()
                        Log.e("Exception_", "Exception NetworkErrorException: ${e.message}")
                    }
                } catch (e: SSLHandshakeException) {
                    withContext(Dispatchers.Main) {
                        binding.progressBarApi.hide()
                        Log.e("Exception_", "Exception SSLHandshakeException: ${e.message}")
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        binding.progressBarApi.hide()
                        Log.e("Exception_", "Video User Exception : ${e.message}")
                    }
                }
            }
        }


    }

    override fun onBackAction() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Relies on onStart having run, since networkReceiver is lateinit and reading it
        // uninitialized throws.
        unregisterReceiver(networkReceiver)
    }

    override fun onPause() {
        super.onPause()
        Log.e("onResume","onPause Video Call User-->$lastResumeTime")
        // The pause time starts the 10-second window that onResume checks.
        lastResumeTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()

        MyApp.instance.currentActivity = this


        // Example: paused at T and resumed at T+4000 ms skips the ad refresh, while a resume at
        // T+12000 ms passes and refreshes.
        if (System.currentTimeMillis() > lastResumeTime + 10000) {
            Log.e("onResume","onResume-->$lastResumeTime")
            // The Wi-Fi and non-Wi-Fi branches take the same steps. With a network, the stored
            // native ad is dropped and reloaded; without one, the ad container is emptied.
            if (isWifi(this)) {


                if (ViewUtils.isNetworkAvailable(this)) {
                    // Clearing the stored ad makes loadBannerAd request a new one instead of
                    // showing the old one.
                    InterstitialAds.videoCallUserNativeAd = null
                    loadBannerAd()
                    Log.e("onResume","loadBannerAd-->$lastResumeTime")
                }



                else { binding.frameLayout.removeAllViews() }
            }


            else if (ViewUtils.isNetworkAvailable(this)){
                InterstitialAds.videoCallUserNativeAd = null
                loadBannerAd()
            }


            else { binding.frameLayout.removeAllViews() }
        }



    }

    override fun onStart() {
        super.onStart()


        // onStart runs on every return to the foreground, so the previous receiver is removed
        // before a new one is made. Without this, each start would add another registration.
        if (::networkReceiver.isInitialized) unregisterReceiver(networkReceiver)
        networkReceiver = ScreenNetworkReceiver(this, 8)


        //Network Change Listener
        val intentFilter = IntentFilter(CONNECTIVITY_ACTION)
        // From Android 13, registerReceiver takes an export flag, and this path passes
        // RECEIVER_EXPORTED. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= TIRAMISU) {
            registerReceiver(
                networkReceiver,
                intentFilter,
                RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(networkReceiver, intentFilter)
        }


    }

    private fun loadBannerAd() {


        // Reads the native_prank_call remote switch. It counts as off when remote config is not
        // initialized or the read throws.
        val nativeCallSwitch = {
            try {
                if (RemoteConfigUtils.isInitialized) {
                    RemoteConfigUtils.remoteConfig.getBoolean("native_prank_call")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }.invoke()

        if (nativeCallSwitch) {

            // With no stored ad, a new native ad is requested, and its listener receives the
            // container and shimmer to fill. A stored ad is shown directly in the same views.
            if (InterstitialAds.videoCallUserNativeAd==null) {
                AdRequestState.getInstance().loadNativeAd(
                    this,
                    "ca-app-pub-0000000000000000/0000000000",
                    NativeAdListener(
                        AdEventRouter.getInstance(),
                        InterstitialAdListener(this, 8),
                        R.layout.layout_native_ad_medium,
                        this@VideoCallUserActivity,
                        binding.frameLayout,
                        binding.toolbar.shimmerLayout
                    )
                )


            }


            else{
                AdEventRouter.getInstance().showNativeAd(
                    this,
                    InterstitialAds.videoCallUserNativeAd,
                    binding.frameLayout,
                    binding.toolbar.shimmerLayout
                )
            }
        }


        else {
            // With the switch off, any ad already in the container is removed.
            binding.frameLayout.removeAllViews()
        }
    }


    private fun populateUserList(activity: VideoCallUserActivity) {
        // Non-favourites are collected here and appended after all favourites, with each group
        // keeping the response order.
        val tempUserList = ArrayList<DataModel>()

        val savedSelectedIds = MyApp.instance.pref.sharedPreferences.getString("selected_ids", "")
        // Example: saved ids 3,7 with response items whose ids are 1,3,5,7 give userList 3,7,1,5,
        // and items 3 and 7 get isFavourite set.
        val selectedIds = savedSelectedIds?.split(",")



        // Favourites go first, the rest are appended after them
        if (!selectedIds.isNullOrEmpty())
        {
            MyApp.currentResponse?.data?.forEach { model ->
                if (selectedIds.contains(model.id)) {
                    // The flag is set on the objects held in MyApp.currentResponse, so it stays on
                    // them for later loads.
                    model.isFavourite = true
                    activity.userList.add(model)
                }

                else { tempUserList.add(model) }
            }

        }


        activity.userList.addAll(tempUserList)

        // The whole list is rebound because items were both cleared and added.
        activity.videoCallUserListAdapter.notifyDataSetChanged()
    }

}
