/*
 * Shows the end-of-call screen with a captured screenshot. setupUi loads the banner ad or clears
 * its frame, then shows the screenshot from the file_path extra or, when that is missing, from
 * ScreenshotFiles. It also fills the theme thumbnail and the title from the user_data JSON.
 * filePath only stores the extra; onBackAction deletes whatever file ScreenshotFiles returns at
 * that moment. onResume re-registers the activity as MyApp's current one.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.util.Log
import app.ads3.AdEventRouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import com.qualeto.idol.video.call.chat.prankapp.model.ThemesModel
import app.databinding.ItemCardBinding as ActivityYourCallEndedWithSsBinding
import fileio.FileUtils
import app.firestore.proto.ScreenshotFiles
import java.io.File

/**
 * End-of-call screen showing a screenshot. onBackAction deletes the screenshot file and
 * finishes.
 */
class CallEndedScreenShotActivity : BaseActivity() {
    var themes: ThemesModel? = null
    var filePath: String? = ""
    var celebrityName: String? = ""

    override fun inflateBinding(): androidx.viewbinding.ViewBinding {
        return ActivityYourCallEndedWithSsBinding.inflate(layoutInflater)
    }

    override fun setupUi() {
        MyApp.instance.currentActivity = this
        // The banner loads with listener type 2 when isBannerEnabled (ads on) or isFallbackEnabled
        // (ads off) holds; otherwise contentFrame is emptied.
        if(config.AdNetworkCheck.isAdsEnabled(this)){
            if (config.AdNetworkCheck.isBannerEnabled(this)) {
                AdEventRouter.getInstance().loadBannerAd(this, "YOUR_BANNER_AD_UNIT_ID", InterstitialAdListener(this, 2))
            }else{
                (binding as ActivityYourCallEndedWithSsBinding).contentFrame.removeAllViews()
            }
        }else{
            if (config.AdNetworkCheck.isFallbackEnabled(this)) {
                AdEventRouter.getInstance().loadBannerAd(this, "YOUR_BANNER_AD_UNIT_ID", InterstitialAdListener(this, 2))
            }else{
                (binding as ActivityYourCallEndedWithSsBinding).contentFrame.removeAllViews()
            }
        }

        val data = intent?.getStringExtra("user_data")
        celebrityName= intent?.getStringExtra("celebrity_name")
        val path = intent?.getStringExtra("file_path")
        filePath = path


        // A null or empty path falls through to ScreenshotFiles. A path to a missing or unreadable
        // file ends in the demo_celeb error drawable, and GlideRequestListener receives the load
        // result either way.
        if (!path.isNullOrEmpty()) {
            val file = File(path)

            Glide.with(getActivity().applicationContext)
                .load(file.absolutePath)
                .apply(
                    RequestOptions()
                        .dontAnimate()
                        .error(R.drawable.demo_celeb)
                )
                .listener(GlideRequestListener(this))
                .into((binding as ActivityYourCallEndedWithSsBinding).actionButton)
        } else {
            // A null file from ScreenshotFiles gives Glide a null model, which shows the error
            // drawable because no fallback drawable is set.
            Glide.with(getActivity().applicationContext)
                .load(ScreenshotFiles.getScreenshotFile(getActivity())?.absolutePath)
                .placeholder(R.drawable.demo_celeb)
                .error(R.drawable.demo_celeb)
                .into((binding as ActivityYourCallEndedWithSsBinding).actionButton)
        }


        if (data != null) {
            // Gson throws on malformed JSON and nothing here catches it. The thumbnail and the
            // title are set only when a theme was actually parsed.
            themes = Gson().fromJson(data, ThemesModel::class.java)
            themes?.let {
                Glide.with(getActivity().applicationContext)
                    .load("${MyApp.currentResponse?.thumbSmallPath}${themes?.thumnailSmall}")
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((binding as ActivityYourCallEndedWithSsBinding).backButton)

                (binding as ActivityYourCallEndedWithSsBinding).titleText.text=celebrityName

            }
        }

    }

    override fun bindListeners() {
        (binding as ActivityYourCallEndedWithSsBinding).clickListener =
            ScreenClickListener(this, 2)
    }

    override fun onBackAction() {

// Any exception from looking up or deleting the file is only logged, so finish still runs
// afterwards.
try {
    val file = ScreenshotFiles.getScreenshotFile(getActivity())
    if (file != null) {
        FileUtils.delete(file)
    }
} catch (e: Exception) {
    Log.e("Exception_File_delete", "Exception in file delete: " + e.message)
}

        finish()
    }

    override fun onResume() {
        super.onResume()
        MyApp.instance.currentActivity =this
    }
    override fun onPause() {
        super.onPause()
        Log.e("onResume","onPause Call End Screenshot-->0")
    }

}
