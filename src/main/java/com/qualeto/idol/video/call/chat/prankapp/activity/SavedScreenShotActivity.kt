/*
 * Lists the image files in the app's external "Screenshots" folder, newest first, each time the
 * screen resumes, and lets the user view, share or delete them. setupUi sets the colours and title
 * and chooses whether to load a banner into adContainer, and setupViews closes the screen from the
 * toolbar. onResume rebuilds savedFileList and hands it to a HintOrFileAdapter, whose callback
 * passes a file and an action string. "view" opens ReadyToShareActivity, "share" goes through
 * ViewUtils, and "delete" asks for confirmation, then removes the file from disk and from the
 * list.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ads3.AdEventRouter
import app.databinding.SavedScreenShotActivityBinding
import app.databinding.TwoButtonBindingBase
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.adapter.HintOrFileAdapter
import dagger.hilt.android.AndroidEntryPoint
import utils.isAdAllowed
import utils.isFallbackAdAllowed
import java.io.File
import util.hide
import util.show
import ui.util.ViewUtils

@AndroidEntryPoint
class SavedScreenShotActivity : SavedScreenShotActivityBase() {
    /**
     * The cast holds because inflateBinding below returns a SavedScreenShotActivityBinding.
     */
    override val binding get() = super.binding as SavedScreenShotActivityBinding

    /**
     * Replaced with a new list on every onResume, and this same list object is passed to the
     * adapter; the delete callback removes entries from it before refreshing the adapter.
     */
    lateinit var savedFileList: ArrayList<File>
    /**
     * Assigned only when at least one file was found, so the delete callback, which can only fire
     * from this adapter, never reads it unassigned.
     */
    lateinit var screenShotAdapter: HintOrFileAdapter

    /** Opens the screenshot in the preview-and-share screen. */
    fun viewImage(file: File) {
        val intent = Intent(activity, ReadyToShareActivity::class.java)
        // ReadyToShareActivity must read the path under this same "saved_screenshot" key.
        intent.putExtra("saved_screenshot", file.absolutePath)
        startActivity(intent)
    }

    /** Shares the chosen screenshot. */
    fun shareApp(file: File) = ViewUtils.shareImage(activity, file, "")


    override fun inflateBinding(): SavedScreenShotActivityBinding {
        return DataBindingUtil.inflate(
            layoutInflater,
            R.layout.saved_screen_shot_activity,
            null, false
        )
    }

    override fun setupUi() {
        // Set here and again in onResume, so returning from another screen makes this the current
        // activity again.
        MyApp.instance.currentActivity = this@SavedScreenShotActivity

        setStatusBarColor(R.color.color_170038)
        setNavigationBarColor(R.color.color_170038)

        binding.apply {

            toolbar.titleText.text = getString(R.string.screen_shots)

            // Online, the banner depends on isAdAllowed; offline, it depends on
            // isFallbackAdAllowed. Both load the same unit into adContainer, and otherwise the
            // container is emptied.
            if (ViewUtils.isNetworkAvailable(this@SavedScreenShotActivity)) {
                if (isAdAllowed()) {
                    AdEventRouter.getInstance().loadBannerAd(
                        this@SavedScreenShotActivity,
                        "ca-app-pub-0000000000000000/0000000000"
                    ) { adView ->
                        binding.adContainer.addView(adView)
                    }
                } else {
                    adContainer.removeAllViews()
                }
            } else {
                if (isFallbackAdAllowed()) {
                    AdEventRouter.getInstance().loadBannerAd(
                        this@SavedScreenShotActivity,
                        "ca-app-pub-0000000000000000/0000000000"
                    ) { adView ->
                        binding.adContainer.addView(adView)
                    }
                } else {
                    adContainer.removeAllViews()
                }
            }
        }
    }

    override fun setupViews() {
        binding.apply {

            // Only the toolbar's left button acts (it closes the screen); other toolbar events are
            // ignored.
            toolbar.clickListener = ClickHandler {
                when (it) {

                    is ToolbarEvent.LeftButtonClicked -> {
                        finish()
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onBackAction() {
        finish()
    }

    override fun onResume() {
        super.onResume()

        MyApp.instance.currentActivity = this@SavedScreenShotActivity
        // A fresh list on every resume, so files added or removed while the user was away show up.
        savedFileList = arrayListOf<File>()
        binding.apply {

            // The scan below runs synchronously, so both result branches hide the progress bar
            // again.
            progressBarApi.show()

            val context: Context = activity
            savedFileList = try {
                val screenshotDir = File(context.getExternalFilesDir(null).toString() + File.separator + "Screenshots")
                val files = ArrayList<File>()
                if (screenshotDir.exists() && screenshotDir.isDirectory) {
                    // listFiles returns null if the folder can't be read, and the null-safe call
                    // then leaves the list empty. Comparing second to first sorts newest first:
                    // files modified at 100 and 300 come out as 300, then 100.
                    val sortedFiles = screenshotDir.listFiles()?.sortedWith(Comparator { first, second ->
                        second.lastModified().compareTo(first.lastModified())
                    })
                    if (!sortedFiles.isNullOrEmpty()) {
                        files.addAll(sortedFiles)
                    }
                }
                files
            } catch (e: Exception) {
                Log.e("Exception_getFilesList", "Exception : " + e.message)
                ArrayList()
            }

            if (savedFileList.isNotEmpty()) {
                rvList.show()
                progressBarApi.hide()
                llNoScreenshotFoundView.hide()

                // The action string picks the behaviour; any other string does nothing.
                screenShotAdapter = HintOrFileAdapter(activity, savedFileList) { file, action ->
                    when (action) {
                        "view" -> {
                            try {
                                // Opening the preview waits 200 ms after the tap.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    Runnable {
                                        viewImage(file)
                                    }, 200
                                )
                            } catch (e: Exception) {
                                Log.e("Exception_share_image", "Share Image Exception : " + e.message)
                            }
                        }

                        "share" -> {
                            try {
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed(
                                    Runnable {
                                        shareApp(file)
                                    }, 200
                                )
                            } catch (e: Exception) {
                                Log.e("Exception_", "Share Image Exception : " + e.message)
                            }

                        }

                        "delete" -> {
                            // Deletion waits for the two-button dialog; the lambda runs with "yes"
                            // or "no" depending on which button is pressed.
                            val dialogContext = activity
                            val onDialogButtonClick: (String) -> Unit = {
                                try {
                                    if (it.equals(
                                            "yes",
                                            ignoreCase = true
                                        )
                                    ) {

                                        // deleteRecursively returns false if any part can't be
                                        // removed, and the list and adapter are then left as they
                                        // are.
                                        val isDeleted = file.deleteRecursively()
                                        if (isDeleted) {

                                            savedFileList.remove(file)
                                            screenShotAdapter.notifyDataSetChanged()

                                            // When the last file is removed, the empty view
                                            // replaces the list.
                                            if (savedFileList.size == 0) {
                                                rvList.hide()
                                                llNoScreenshotFoundView.show()
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    Log.e("Exception_", "Exception File Delete : " + e.message)
                                }
                            }

                            val dialogBinding = TwoButtonBindingBase.inflate(LayoutInflater.from(dialogContext))
                            val builder = AlertDialog.Builder(dialogContext, R.style.DialogTheme)
                            builder.setView(dialogBinding.root)
                            val dialog = builder.create()
                            // Cancelling with back or an outside tap closes the dialog without
                            // calling onDialogButtonClick, so nothing is deleted.
                            dialog.setCancelable(true)
                            dialog.show()
                            // The window exists only once the dialog is shown. A transparent
                            // background lets the layout's own shape show.
                            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialogBinding.btnYes.setOnClickListener {
                                dialog.dismiss()
                                onDialogButtonClick("yes")
                            }
                            dialogBinding.btnNo.setOnClickListener {
                                dialog.dismiss()
                                onDialogButtonClick("no")
                            }
                        }
                    }
                }
                rvList.adapter = screenShotAdapter
            } else {
                // Empty folder, missing folder or scan failure: the list is hidden and the
                // placeholder is shown.
                rvList.hide()
                progressBarApi.hide()
                llNoScreenshotFoundView.show()
            }
        }
    }
}
