/*
 * Shows a searchable list of chat users and opens a chat screen with one of the tapped user's
 * themes. setupUi builds the adapter over the shared userList, then fills that list on an IO
 * coroutine, either from the response cached in MyApp.currentResponse or from apiService. Every
 * view and adapter change switches to the main thread. Both loaders put users whose ids appear in
 * the comma-separated "selected_ids" preference first, marked as favourite, and give each user one
 * randomly picked phrase. onStart registers a connectivity receiver, and onResume reloads the
 * header native ad, depending on the network type, once more than ten seconds have passed since
 * the last pause.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import app.ads.InterstitialAds
import app.ads2.AdRequestState
import android.accounts.NetworkErrorException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.chat.ChatHelper
import permission.PermissionHelper
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.ads.RemoteConfigUtils
import com.qualeto.idol.video.call.chat.prankapp.adapter.SearchCategoryAdapter
import com.qualeto.idol.video.call.chat.prankapp.model.DataModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListScreenBinding
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ads3.AdEventRouter
import adevents.NativeAdListener
import app.network.ApiService
import helper.AppHelper
import util.isMobile
import util.isWifi
import util.hide
import util.show
import ui.util.ViewUtils

@AndroidEntryPoint
class ChatUserActivity:ActivityComponentBase() {
    /**
     * The cast holds because inflateBinding returns a ListScreenBinding, which the base class
     * keeps as its binding.
     */
    override val binding get() = super.binding as ListScreenBinding

    override fun setupViews() = with(binding) {
        coverImage.setOnClickListener(ActivityClickListener(this@ChatUserActivity, 0))
        edtSearch.addTextChangedListener(ChatSearchWatcher(this@ChatUserActivity))
    }

    override fun inflateBinding(): ViewBinding {
        return ListScreenBinding.inflate(layoutInflater)
    }


    /**
     * This is the same list instance handed to the adapter in setupUi, so the loaders clear and
     * refill it in place and then notify the adapter. Reading it before setupUi runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userList : ArrayList<DataModel>
    lateinit var chatUserListAdapter: SearchCategoryAdapter

    @Inject
    lateinit var apiService: ApiService
    /**
     * Unlike apiService, this is not injected; setupUi creates it with the activity.
     */
    lateinit var permissionHelper: PermissionHelper

    override fun setupUi(): Unit = with(binding) {
        MyApp.instance.currentActivity = this@ChatUserActivity

        // A view that already holds focus gives it up; when nothing is focused this does nothing.
        window.currentFocus?.clearFocus()

        setStatusBarColor(R.color.home_toolbar_bg)
        setNavigationBarColor(R.color.home_toolbar_bg)

        subtitleText.text = getString(R.string.search_roles)

        permissionHelper = PermissionHelper(activity)

        userList = ArrayList()

        itemList.layoutManager = LinearLayoutManager(activity)
        chatUserListAdapter = SearchCategoryAdapter(
            activity = activity,
            list = userList,
            screenBinding = this@ChatUserActivity.binding,
            onItemClick = { chatUserData ->
                ViewUtils.hideKeyboardFromView(edtSearch, activity)
                ViewUtils.hideKeyboard(activity)

                if (ViewUtils.isNetworkAvailable(activity)) {
                    // A tap while offline only hides the keyboard and shows no message.
                    permissionHelper.requestPermission { granted ->
                        if (granted) {
                            val intent = Intent(this@ChatUserActivity , ChatActivity::class.java)
                            // themesList must not be empty, since Random.nextInt(0) throws
                            // IllegalArgumentException.
                            var index = Random.nextInt(chatUserData.themesList.size)

                            // Ensure current item is not the same as previous item
                            if (MyApp.lastThemeId.isNotEmpty() && MyApp.lastThemeId == chatUserData.themesList[index].id!!) {
                                // Only one redraw is made, and its result is used even if it hits
                                // the same id again.
                                index = Random.nextInt(chatUserData.themesList.size)
                            }

                            // The id is kept on MyApp, so the comparison also covers taps made on
                            // an earlier visit to this screen. A null id throws here through !!.
                            MyApp.lastThemeId = chatUserData.themesList[index].id!! // Update lastThemeId

                            // The chosen theme goes as a JSON string, with the category name and
                            // image as separate extras.
                            intent.putExtra("user_data", Gson().toJson(chatUserData.themesList[index]))
                            intent.putExtra("celebrity_name", chatUserData.catName)
                            intent.putExtra("celebrity_AVATAR", chatUserData.categoryImage)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this@ChatUserActivity, getString(R.string.permission_required), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        )
        itemList.adapter = chatUserListAdapter

        //Load user list data Asynchronously
        if (MyApp.currentResponse != null) {
            // The search bar stays hidden in both branches until a loader succeeds and shows it.
            clSearchView.hide()

            // Although launched on IO, loadOfflineData does its list work inside a main-thread
            // context.
            lifecycleScope.launch(Dispatchers.IO) {
                loadOfflineData()
            }

        } else {
            progressBarApi.show()
            clSearchView.hide()

            lifecycleScope.launch(Dispatchers.IO) {
                fetchUserList()
            }
        }
    }

    override fun onBackAction() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(connectivityReceiver)
    }

    /**
     * Starts at 0, so the first onResume always passes the ten-second check.
     */
    @JvmField
    var lastPausedTime: Long = 0L
    override fun onPause() {
        super.onPause()

        lastPausedTime = System.currentTimeMillis()
    }
    override fun onResume() {
        super.onResume()

        MyApp.instance.currentActivity = this

        // Example: paused at t and resumed at t + 12000 ms reloads the ad; resumed at t + 5000 ms
        // leaves the header as it was.
        if (System.currentTimeMillis() > lastPausedTime + 10000) {
            // On Wi-Fi, availability is checked as well. The mobile branch loads without that
            // check, and with neither network the ad container is emptied.
            if (isWifi(this@ChatUserActivity)) {
                if(ViewUtils.isNetworkAvailable(this@ChatUserActivity)){
                    // Clearing the cached ad makes loadNativeAd request a new one instead of
                    // showing the old one again.
                    InterstitialAds.chatUserNativeAd = null
                    loadNativeAd()
                } else {
                    binding.headerContainer.removeAllViews()
                }

            } else if (isMobile(this@ChatUserActivity)) {
                InterstitialAds.chatUserNativeAd = null
                loadNativeAd()

            } else {
                binding.headerContainer.removeAllViews()
            }
        }
    }

    var connectivityReceiver: com.facebook.internal.ScreenNetworkReceiver? = null

    override fun onStart() {
        super.onStart()

        // A receiver from an earlier onStart is unregistered first, so only one stays registered.
        connectivityReceiver?.let { unregisterReceiver(it) }
        connectivityReceiver = com.facebook.internal.ScreenNetworkReceiver(this@ChatUserActivity, 6)

        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (API 33) or later
            registerReceiver(connectivityReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            // Older versions
            registerReceiver(connectivityReceiver, intentFilter)
        }
    }

    /**
     * Shows a native ad in headerContainer only when the "native_home" remote flag is true. With
     * no cached ad it requests one with a listener bound to the header and shimmer views;
     * otherwise it shows the cached ad.
     */
    fun loadNativeAd() {
        var nativeHomeEnabled = false

        try {
            // If remote config is not initialized or reading it throws, nativeHomeEnabled stays false
            // and the header container is emptied.
            if (RemoteConfigUtils.isInitialized) {
                nativeHomeEnabled = RemoteConfigUtils.remoteConfig.getBoolean("native_home")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (nativeHomeEnabled) {
            // A null cached ad means a fresh request; a non-null one is passed straight to
            // showNativeAd.
            if (InterstitialAds.chatUserNativeAd == null) {
                val adEventRouter = AdEventRouter.getInstance()
                AdRequestState.getInstance().loadNativeAd(
                    this@ChatUserActivity,
                    "ca-app-pub-0000000000000000/0000000000",
                    NativeAdListener(
                        adEventRouter,
                        InterstitialAdListener(this@ChatUserActivity, 4),
                        R.layout.ad_unified_theme_1,
                        this@ChatUserActivity,
                        binding.headerContainer,
                        binding.loadingBinding.shimmerLayout
                    )
                )

            } else {
                AdEventRouter.getInstance().showNativeAd(
                    this@ChatUserActivity,
                    InterstitialAds.chatUserNativeAd,
                    binding.headerContainer,
                    binding.loadingBinding.shimmerLayout
                )
            }

        } else {
            binding.headerContainer.removeAllViews()
        }
    }

    /**
     * Runs on the IO dispatcher and hops to the main thread for each view, list-adapter and
     * preference step. Every exception is caught, so a failure leaves the list empty and the
     * search bar hidden.
     */
    private suspend fun fetchUserList() {
        try {
            userList.clear()

            val response = apiService.getIdols(
                "418", "0", "172"
            )

            // The progress bar is hidden before the response is inspected, so it disappears
            // whether or not data arrives.
            withContext(Dispatchers.Main) {
                binding.progressBarApi.hide()
            }

            if (response != null) {
                val responseData = response.body()

                withContext(Dispatchers.Main) {
                    responseData?.let {
                        // Only a status of true fills the list; any other status leaves it empty
                        // and the search bar hidden.
                        if (it.status == true) {
                            binding.clSearchView.show()

                            AppHelper.writeResponseToJSON(activity , it)

                            // Caching the response here makes a later setupUi take the
                            // loadOfflineData branch instead of calling the API.
                            MyApp.instance.getPrefs().setLastApiCallTime(System.currentTimeMillis())
                            MyApp.currentResponse = it

                            val normalList = ArrayList<DataModel>()

                            // Load favorites from SharedPreferences
                            val savedFavoriteUserIds = MyApp.instance.getPrefs().sharedPreferences.getString("selected_ids", "")
                            // Example: a stored value "5,9" gives ["5", "9"], so users with ids 5
                            // and 9 are marked favourite and placed first.
                            val favoriteUserIds = savedFavoriteUserIds?.split(",")

                            if (!favoriteUserIds.isNullOrEmpty()) {
                                it.data.forEach { user ->
                                    if (favoriteUserIds.contains(user.id)) {
                                        user.isFavourite = true
                                        userList.add(user)
                                    } else {
                                        normalList.add(user)
                                    }
                                }
                            }

                            // Favourites come first and the rest follow; each group keeps the
                            // order of the response data.
                            userList.addAll(normalList)
                            // Each user gets its own shuffled copy of the phrases and takes the
                            // first element, which is one random phrase. take(1)[0] throws if the
                            // phrase list is empty.
                            userList.forEach { datum ->
                                val shuffledChats = ChatHelper.phrases.toMutableList().apply { shuffle() }
                                datum.dummyMessage = shuffledChats.take(1)[0]
                            }

                            // The whole list is rebuilt, so the adapter is told that all of its
                            // data changed.
                            chatUserListAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

        }catch (ex: NetworkErrorException) {
            withContext(Dispatchers.Main) {
                binding.progressBarApi.hide()
                Log.e("Exception_", "Exception NetworkErrorException: " + ex.message)
            }

        } catch (ex: SSLHandshakeException) {
            // SSLHandshakeException is a subclass of Exception, so this clause must stay before
            // the general one. Every failure path hides progressBarApi and only logs the
            // error.
            withContext(Dispatchers.Main) {
                binding.progressBarApi.hide()
                Log.e("Exception_", "Exception SSLHandshakeException: " + ex.message)
            }

        } catch (ex: Exception) {
            withContext(Dispatchers.Main) {
                binding.progressBarApi.hide()

                Log.e("Exception_", "Chat User fetchUserList Exception : " + ex.message)
            }
        }

    }

    /**
     * Rebuilds the list from MyApp.currentResponse with the same favourites-first ordering and
     * random phrases as fetchUserList. It makes no network call and does not check the status
     * flag. A null data list leaves the list empty and the search bar hidden.
     */
    private suspend fun loadOfflineData() {
        try {
            userList.clear()

            // This path never shows the progress bar, so hiding it here only keeps the view state
            // consistent with fetchUserList.
            withContext(Dispatchers.Main) {
                binding.progressBarApi.hide()
            }

            // Views and the adapter are only touched on the main thread
            withContext(Dispatchers.Main) {
                MyApp.currentResponse?.let { it ->
                    it.data?.let {
                        binding.clSearchView.show()

                        val normalList = ArrayList<DataModel>()

                        // Load favorites from SharedPreferences
                        val savedFavoriteUserIds = MyApp.instance.getPrefs().sharedPreferences.getString("selected_ids", "")
                        val favoriteUserIds = savedFavoriteUserIds?.split(",")

                        if (!favoriteUserIds.isNullOrEmpty()) {
                            it.forEach { user ->
                                if (favoriteUserIds.contains(user.id)) {
                                    user.isFavourite = true
                                    userList.add(user)
                                } else {
                                    normalList.add(user)
                                }
                            }
                        }

                        userList.addAll(normalList)
                        userList.forEach { datum ->
                            val shuffledChats = ChatHelper.phrases.toMutableList().apply { shuffle() }
                            datum.dummyMessage = shuffledChats.take(1)[0]
                        }

                        chatUserListAdapter.notifyDataSetChanged()
                    }
                }
            }

        } catch (ex: Exception) {
            // Any failure while rebuilding leaves whatever was added so far and only logs the
            // message.
            withContext(Dispatchers.Main) {
                binding.progressBarApi.hide()

                Log.e("Exception_", "Chat User loadOfflineData Exception : " + ex.message)
            }
        }

    }


}
