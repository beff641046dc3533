/*
 * Shows a selectable list of idols for picking favourites, filled from a JSON file cached in the
 * app's external documents folder or from the network, with a native ad below it. setupUi reads
 * the cache, checks connectivity and the time of the last successful API call, and then shows the
 * cache, calls fetchIdolList, or does both. With no cache and no connection it opens a retry
 * dialog that runs setupUi again. fetchIdolList does the request on the IO dispatcher and switches
 * to Main for each view change. Both paths set MyApp.currentResponse before markSelectedIdols,
 * which reads it to flag items whose ids are saved under "selected_ids".
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.accounts.NetworkErrorException
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.adapter.CategoryListAdapter
import com.qualeto.idol.video.call.chat.prankapp.model.DataModel
import com.qualeto.idol.video.call.chat.prankapp.model.ResponseModel
import dagger.hilt.android.AndroidEntryPoint
import app.network.ApiService
import utils.AppUtils
import app.databinding.ButtonBarBinding
import app.ads.InterstitialAds
import app.ads3.AdEventRouter
import admodel.AdNative
import helper.AppHelper
import app.dialogs.CancelDialogListener
import app.dialogs.DialogChoiceListener
import java.io.File
import java.io.FileReader
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.hide
import util.show
import ui.util.ViewUtils
import util.isWifi

@AndroidEntryPoint
class FavouriteIdolSelectionActivity : FavouriteIdolSelectionActivityBase(){
    /**
     * The cast makes this property work only while inflateBinding returns a ButtonBarBinding.
     */
    override val binding get() = super.binding as ButtonBarBinding
    /**
     * Set in setupUi, so calling getFavouriteIdolSelectionAdapter before setupUi throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var favouriteIdolSelectionAdapter: CategoryListAdapter
    /**
     * The adapter holds this same list object, so every update empties and refills it in place and
     * then notifies the adapter, instead of assigning a new list.
     */
    private lateinit var idolList: ArrayList<DataModel>

    @Inject
    lateinit var apiService: ApiService

    /**
     * Becomes true once a non-null ad slot is passed to AdEventRouter; nothing in this class
     * resets it.
     */
    private var adLoaded = false

    override fun inflateBinding(): ButtonBarBinding {
        return ButtonBarBinding.inflate(layoutInflater)
    }

    override fun setupUi() {
        // A retry from the no-internet dialog runs setupUi again, so each run replaces the list
        // and adapter with new ones.
        idolList = arrayListOf()
        // The click callback only toggles the tapped model's id through AppUtils; it does not
        // change the item's isSelected flag here.
        favouriteIdolSelectionAdapter = CategoryListAdapter(activity, getIdolList()) { model ->
            AppUtils.toggleSelectedId(model.id)
        }
        binding.itemList.adapter = getFavouriteIdolSelectionAdapter()

        // responseModel stays null when external storage is unavailable, the file is missing, or
        // reading or parsing it throws; a bad file counts as no cache.
        var responseModel: ResponseModel? = null
        val externalDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        if (externalDir != null){
            val file = File(externalDir, "response_data.json")
            if (file.exists()) {
                try {
                    val gson = Gson()
                    // use closes the reader even when parsing throws, and the exception then
                    // reaches the catch below.
                    val model = FileReader(file).use { reader -> gson.fromJson(reader, ResponseModel::class.java) }
                    responseModel = model
                } catch (e: Exception) {
                    Log.e("Exception_", "Exception in fetch : ${e.message}")
                }
            } else {
                Log.e("Exception_", "File not found")
            }
        }

        // Returns true only when the active network reports Wi-Fi, cellular, ethernet or Bluetooth
        // transport; no active network or no capabilities gives false.
        fun isAbleToFetchData(): Boolean {
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
            return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) == true
        }

        if (isAbleToFetchData()) {
            val lastCallTime = MyApp.instance.getPrefs().sharedPreferences.getLong("last_api_call_time", 0L)
            val now = System.currentTimeMillis()
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. Both values are wall-clock times, so a
            // reboot does not restart them, and a missing key reads as 0.
            val dayPassed = now - lastCallTime >= 24 * 60 * 60 * 1000
            // On a first run the key is missing and reads as 0, so now minus 0 is far over
            // 86,400,000 ms; with no cache either, the API is called at once.
            if (dayPassed && responseModel == null) {
                Log.e("ssss", "24 hours passed, calling API...")

                fetchIdolList()
            } else {
                Log.e("ssss", if (dayPassed) "24 hours passed, refreshing the cache..." else "Less than 24 hours, try again later.")
                // A readable cache is shown. The network is used when no cache could be read, and
                // after a day to refresh it; a failed refresh leaves the cache shown.
                if (responseModel != null){
                    binding.progressBarApi.hide()
                    try {
                        // Clearing first keeps a rerun of setupUi from adding the cached items
                        // twice.
                        getIdolList().clear()
                        MyApp.currentResponse = responseModel
                        getIdolList().addAll(responseModel.data)
                        getFavouriteIdolSelectionAdapter().notifyDataSetChanged()

                        markSelectedIdols()

                    }catch (e: Exception){
                        binding.progressBarApi.hide()
                        Log.e("Exception_", "Exception in responseModel : ${e?.message}")
                    }
                    // The refresh starts after the cached list is shown; when it succeeds, it
                    // replaces the list again.
                    if (dayPassed) fetchIdolList()
                }else{
                    // Less than a day has passed but no cache could be read, so the API is called
                    // anyway.
                    fetchIdolList()
                }
            }
        } else {
            binding.progressBarApi.hide()
            if (responseModel != null){
                binding.progressBarApi.hide()
                try {
                    getIdolList().clear()
                    MyApp.currentResponse = responseModel
                    getIdolList().addAll(responseModel.data)
                    getFavouriteIdolSelectionAdapter().notifyDataSetChanged()

                    markSelectedIdols()

                }catch (e: Exception){
                    binding.progressBarApi.hide()
                    Log.e("Exception_Fav", "Exception : ${e.message}")
                }
            }else{
                // Retry dismisses the dialog and runs setupUi from the top, which reads the cache
                // and checks connectivity again.
                val dialogListener: (Dialog) -> Unit = { dialog ->
                    dialog.dismiss()
                    setupUi()
                }
                // No cached data and no connection: offer a retry dialog
                val dialog = Dialog(activity)
                dialog.setContentView(R.layout.dialog_no_internet)
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(true)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.window?.setDimAmount(0.5f)
                // Touching outside cannot close the dialog; a cancel, such as the back key, goes
                // to CancelDialogListener with the activity.
                dialog.setOnCancelListener(CancelDialogListener(dialog, activity))
                val retryButton = dialog.findViewById<AppCompatButton>(R.id.btnRetry)!!
                retryButton.show()
                retryButton.setOnClickListener(DialogChoiceListener(dialogListener, dialog))
                dialog.show()
            }
        }
        // Tries the slot as it is now; a null slot hides the shimmer and leaves adLoaded false, so
        // a later onAdLoaded can still show one.
        val adSlot = InterstitialAds.favouriteNativeAd
        showBannerAd(adSlot)
        // The lambda reads InterstitialAds.favouriteNativeAd again, so a slot that loads later is shown.
        // The adLoaded guard in showBannerAd stops this second call from adding another banner
        // once one is shown.
        InterstitialAds.onAdLoaded = { showBannerAd(InterstitialAds.favouriteNativeAd) }
    }

    override fun onBackAction() {
        finish()
    }

    override fun setupViews() {
        // The action button's clicks go to ActivityClickListener with this activity and the code
        // 1.
        binding.actionButton.setOnClickListener(ActivityClickListener(this, 1))
    }

    fun markSelectedIdols() {
        // Mark items as selected
        val selectedIds = MyApp.instance.getPrefs().sharedPreferences.getString("selected_ids", "")
        val selectedIdList = selectedIds?.split(",")
        if (!selectedIdList.isNullOrEmpty()) {
            // Indexes come from MyApp.currentResponse.data; they match adapter positions because
            // both fill paths add that same data to the list in the same order.
            MyApp.currentResponse?.data?.forEachIndexed { index, item ->
                if (selectedIdList.contains(item.id)){
                    // Only sets the flag to true; an id that is no longer saved is not cleared
                    // here.
                    item.isSelected = true
                    getFavouriteIdolSelectionAdapter().notifyItemChanged(index)
                }
            }
        }
    }

    fun fetchIdolList(){
        binding.progressBarApi.show()
        // lifecycleScope cancels the coroutine when the activity is destroyed, so no view update
        // runs after that.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Connectivity is checked again when the coroutine runs, since it may have changed
                // after setupUi checked it.
                fun isAbleToFetchData(): Boolean {
                    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    val network = connectivityManager.activeNetwork
                    val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
                    return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true ||
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) == true
                }

                if (isAbleToFetchData()) {
                    val call = apiService.getIdols("418", "0", "172")

                    // The progress bar is hidden before the body is examined, so it disappears
                    // whether or not the response has status true.
                    withContext(Dispatchers.Main) {
                        binding.progressBarApi.hide()
                    }

                    // Nothing is cached, timed or shown unless the body has status true. A failed
                    // or empty response keeps the old file, the old call time and the list shown.
                    if (call != null) {
                        val response = call.body()
                        withContext(Dispatchers.Main) {
                            if (response?.status == true) {
                                // The cache file is written first and the call time after it; the
                                // next setupUi reads both.
                                AppHelper.writeResponseToJSON(activity, response)

                                // This time starts the next one-day window that setupUi checks.
                                MyApp.instance.getPrefs().setLastApiCallTime(System.currentTimeMillis())

                                MyApp.currentResponse = response

                                getIdolList().clear()
                                getIdolList().addAll(response.data)
                                getFavouriteIdolSelectionAdapter().notifyDataSetChanged()

                                // Runs after the list is refilled, so the notifyItemChanged
                                // positions point at the new items.
                                markSelectedIdols()
                            }
                        }
                    }
                } else {
                    // The connection dropped between setupUi and this check; the list already
                    // shown stays as it is.
                    withContext(Dispatchers.Main) {
                        binding.progressBarApi.hide()
                        Toast.makeText(activity, getString(R.string.no_connection), Toast.LENGTH_SHORT).show()
                    }
                }
            }catch (e: NetworkErrorException){
                withContext(Dispatchers.Main) {
                    binding.progressBarApi.hide()
                    Log.e("Exception_", "Exception NetworkErrorException: ${e.message}")
                }
            }catch (e: SSLHandshakeException){
                withContext(Dispatchers.Main) {
                    binding.progressBarApi.hide()
                    Log.e("Exception_", "Exception SSLHandshakeException: ${e.message}")
                }
            }catch (e: Exception){
                withContext(Dispatchers.Main) {
                    binding.progressBarApi.hide()
                    Log.e("Exception_", "Exception : ${e.message}")
                }
            }
        }
    }

    /**
     * The same list object the adapter was built with, so callers can change it in place.
     */
    fun getIdolList(): ArrayList<DataModel> {
        return idolList
    }

    fun getFavouriteIdolSelectionAdapter(): CategoryListAdapter {
        return favouriteIdolSelectionAdapter
    }
    /**
     * Clears the ad container and returns when ViewUtils reports no network and isWifi is also
     * false.
     */
    fun showBannerAd(adSlot: AdNative?) {
        if (ViewUtils.isNetworkAvailable(this)) {
            if (!ViewUtils.isNetworkAvailable(this)) {
                binding.buttonContainer.removeAllViews()
                return
            }
        } else {
            if (!isWifi(this)) {
                binding.buttonContainer.removeAllViews()
                return
            }
        }
        // Once one slot has been handed over, later calls, including the one from onAdLoaded, do
        // nothing.
        if (!adLoaded) {
            if (adSlot != null) {
                adLoaded = true
                // The shimmer is shown while AdEventRouter gets the container and shimmer to fill.
                binding.loadingBinding.shimmerLayout.visibility = View.VISIBLE
                AdEventRouter.getInstance().showNativeAd(this, adSlot, binding.buttonContainer, binding.loadingBinding.shimmerLayout)
            } else {
                binding.loadingBinding.shimmerLayout.visibility = View.GONE
            }
        }
    }
}
