/*
 * Shows a saved screenshot full-screen with an optional banner ad and lets it be shared as an
 * image. setupUi takes the path from the "saved_screenshot" intent extra. When that path is null
 * or empty, it loads the file returned by ScreenshotFiles instead, and shareScreenshot makes the
 * same choice when sharing. The activity registers itself as MyApp's currentActivity both in
 * setupUi and on every resume.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import app.ads3.AdEventRouter
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import config.AdNetworkCheck
import app.databinding.ReadyToShareActivityBinding
import ui.util.ViewUtils
import java.io.File
import app.firestore.proto.ScreenshotFiles

class ReadyToShareActivity : BaseActivity() {

    companion object {
        /**
         * This lives in the companion but reads the instance's private screenshotPath, so it must
         * be given the live activity. With an empty or missing path it shares the ScreenshotFiles
         * file instead. If that lookup returns null, nothing is shared and no error is shown.
         */
        fun shareScreenshot(activity: ReadyToShareActivity, shareStringTitle : String) {
            // screenshot path not found
            if (activity.screenshotPath.isNullOrEmpty()) {
                // Fall back to the stored screenshot file
                val screenshotFile = ScreenshotFiles.getScreenshotFile(
                    activity.activity
                )

                screenshotFile?.let {
                    ViewUtils.shareImage(
                        activity.activity,
                        screenshotFile,
                        shareStringTitle
                    )
                }
            } else {
                // Take Screenshot path
                ViewUtils.shareImage(
                    activity.activity,
                    File(activity.screenshotPath!!),
                    shareStringTitle
                )
            }
        }
    }

    /**
     * Starts as empty rather than null, and both count as no path. Sharing before setupUi runs
     * therefore uses the stored file.
     */
    private var screenshotPath: String? = ""
    /**
     * The root binding and the included layout both get a ScreenClickListener with the same index
     * 5.
     */
    override fun setupViews() {
        (binding as ReadyToShareActivityBinding).clickListener =
            ScreenClickListener(this@ReadyToShareActivity, 5)
        (binding as ReadyToShareActivityBinding).layoutReadyToShare1.clickListener =
            ScreenClickListener(this@ReadyToShareActivity, 5)
    }

    override fun inflateBinding(): ViewBinding =
        ReadyToShareActivityBinding.inflate(
            layoutInflater, null,
            false
        )

    override fun setupUi() {
        // To set up the UI for the activity
        // It sets the current activity in MyApp, changes the status bar color.
        MyApp.instance.currentActivity = this@ReadyToShareActivity
        setStatusBarColor(R.color.black)
        // There are four outcomes. Ads and banner both enabled loads a banner, and ads enabled
        // with banner disabled clears the container. Ads disabled with fallback enabled still
        // loads the same banner with the same listener; otherwise the container is cleared.
        if (AdNetworkCheck.isAdsEnabled(this@ReadyToShareActivity)) {
            if (AdNetworkCheck.isBannerEnabled(this@ReadyToShareActivity)) {
                AdEventRouter.getInstance().loadBannerAd(
                    this@ReadyToShareActivity,
                    "ca-app-pub-0000000000000000/0000000000",
                    InterstitialAdListener(this@ReadyToShareActivity, 5)
                )
            } else {
                (binding as ReadyToShareActivityBinding).adContainerView.removeAllViews()
            }
        } else {
            if (AdNetworkCheck.isFallbackEnabled(this@ReadyToShareActivity)) {
                AdEventRouter.getInstance().loadBannerAd(
                    this@ReadyToShareActivity,
                    "ca-app-pub-0000000000000000/0000000000",
                    InterstitialAdListener(this@ReadyToShareActivity, 5)
                )
            } else {
                (binding as ReadyToShareActivityBinding).adContainerView.removeAllViews()
            }
        }
        (binding as ReadyToShareActivityBinding).layoutReadyToShare1.txtTitileText.text =
            getString(R.string.str_ready_to_share)
        // getStringExtra returns null when the extra is absent, and the next check treats that
        // like an empty path.
        screenshotPath = intent?.getStringExtra("saved_screenshot")

        if (screenshotPath.isNullOrEmpty()) {
            // skipMemoryCache(true) stops Glide from reusing an in-memory image for a path whose
            // file may have been rewritten. If getScreenshotFile returns null, Glide gets a null
            // model and shows the black error colour, the same as a failed load.
            Glide.with(activity.applicationContext)
                .load(ScreenshotFiles.getScreenshotFile(activity)?.absolutePath)
                .dontAnimate()
                .skipMemoryCache(true)
                .placeholder(R.color.black)
                .error(R.color.black)
                .into((binding as ReadyToShareActivityBinding).preview)
        } else {
            Glide.with(activity.applicationContext)
                .load(screenshotPath)
                .dontAnimate()
                .skipMemoryCache(true)
                .placeholder(R.color.black)
                .error(R.color.black)
                .into((binding as ReadyToShareActivityBinding).preview)
        }
    }

    override fun onBackAction() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Re-registering here makes this activity current again after another screen may have set
        // itself while this one was covered.
        MyApp.instance.currentActivity = this@ReadyToShareActivity
    }
}
