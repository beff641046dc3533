/*
 * Walks the user through granting camera access before moving on to the favourite idol selection
 * screen. On start, setupUi only mirrors the current camera grant onto the layoutPermission
 * toggle, while setupViews hands the toggle and the Next button to PermissionClickListener
 * instances. A request made through permissionLauncher returns its boolean to
 * onPermissionRequested. A grant opens the next screen; a refusal calls checkPermission, which
 * shows a custom dialog while the permission is still missing. Choosing allow in that dialog asks
 * again through Dexter and sets the toggle's checked and clickable state by the outcome.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.karumi.dexter.Dexter
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import app.databinding.PermissionBinding
import app.dialogs.AlertChoiceListener as PermissionChoiceListener
import ui.util.MultiplePermissionsHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat

class PermissionActivity : BaseActivity() {

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires. That is what lets
     * checkPermissionTask launch it later. The callback reads onPermissionRequested only when a
     * result arrives, after construction has finished, so that property being declared below does
     * no harm.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            // result  is boolean type (Permission Granted or not [False OR True])
            onPermissionRequested(result)
        }
    private val onPermissionRequested: (Boolean) -> Unit =
        { permissionGranted ->
            if (permissionGranted) {
                // Permission Granted
                startActivity(
                    Intent(
                        this@PermissionActivity,
                        FavouriteIdolSelectionActivity::class.java
                    )
                )
                // Finishing removes this screen from the back stack, so Back from the selection
                // screen does not return here.
                finish()
            } else {
                // Permission Denied
                checkPermission()
            }
        }

    /**
     * Both click listeners receive this activity but different integers: 0 for the permission
     * toggle and 1 for Next. The toggle also gets a NoDragTouchListener alongside its click
     * listener.
     */
    override fun setupViews() {

        /**
         * handles all the view (layout items) click listener here
         */
        (binding as PermissionBinding).layoutPermission.setOnTouchListener(
            com.applovin.impl.adview.NoDragTouchListener(2)
        )
        (binding as PermissionBinding).layoutPermission.setOnClickListener(
            PermissionClickListener(
                this@PermissionActivity,
                0
            )
        )
        (binding as PermissionBinding).btnNext.setOnClickListener(
            PermissionClickListener(
                this@PermissionActivity,
                1
            )
        )
    }

    override fun inflateBinding(): ViewBinding =
        PermissionBinding.inflate(
            layoutInflater, null,
            false
        )

    override fun setupUi() {
        // Checks the camera permission and passes the result to `result`.
        fun checkPermission(result: (Boolean) -> Unit) = when {
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> result.invoke(true)

            else -> result.invoke(false)
        }

        // This call resolves to the local function above, which shadows the private
        // checkPermission. Opening the screen therefore only syncs the toggle and never shows the
        // dialog.
        checkPermission {
            if (it) {
                (binding as PermissionBinding).layoutPermission.isChecked = true
            } else {
                (binding as PermissionBinding).layoutPermission.isChecked = false
            }
        }
    }

    // it checks for camera permission and requests it if necessary.
    private fun checkPermission() {
        // The grant check runs on the IO dispatcher, but the dialog must be built on the main
        // thread, hence the second launch inside. When the permission is already granted, nothing
        // happens at all.
        lifecycleScope.launch(Dispatchers.IO) {
            val permissionGranted: (Boolean) -> Unit =
                {
                    if (!it) {
                        // Permission is not granted
                        val title = resources.getString(R.string.camera_permission_text)
                        // Both strings are read on the IO coroutine before switching, so the
                        // main-thread block only has to show the dialog.
                        val info = resources.getString(R.string.permission_instructions)

                        lifecycleScope.launch(Dispatchers.Main) {
                            // Use the dialog for requesting permissions
                            showPermissionDialog(
                                title = title,
                                info = info,
                            )
                        }
                    }
                }

            when {
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED -> permissionGranted(true)

                else -> permissionGranted(false)
            }
        }
    }

    private fun showPermissionDialog(title: String, info: String) {
        // Every choice dismisses the dialog first. Allow asks for CAMERA again through Dexter; any
        // other choice resets the toggle to unchecked and clickable so the user can try again.
        val onPermissionSelect: (AlertDialog, Boolean) -> Unit = { dialog, isAllow ->
            dialog.dismiss()
            if (isAllow) {
                //Allow Permission Clicked
                fun onPermissionGranted() {
                    (binding as PermissionBinding).layoutPermission.isChecked = true
                    (binding as PermissionBinding).layoutPermission.isClickable = false
                }

                // A grant locks the toggle as checked and unclickable; a denial leaves it
                // unchecked and clickable. Both functions are passed by reference to
                // MultiplePermissionsHandler, together with the activity.
                fun onPermissionDenied() {
                    (binding as PermissionBinding).layoutPermission.isChecked = false
                    (binding as PermissionBinding).layoutPermission.isClickable = true

                }

                Dexter.withContext(activity)
                    .withPermissions(
                        Manifest.permission.CAMERA,
                    )
                    .withListener(
                        MultiplePermissionsHandler(
                            ::onPermissionGranted,
                            activity,
                            ::onPermissionDenied
                        )
                    )
                    .check()
            } else {
                //Deny Permission Clicked
                (binding as PermissionBinding).layoutPermission.isChecked = false
                (binding as PermissionBinding).layoutPermission.isClickable = true
            }
        }

        // UI Elements
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dailog_permission, null)
        // setCancelable(false) means Back and outside touches do not close the dialog. Only the
        // buttons close it, since each one leads to onPermissionSelect, which dismisses.
        val dialogBuilder =
            AlertDialog.Builder(activity).setView(dialogView).setCancelable(false).create()
        // The transparent window background and wrap-content size leave only the dailog_permission
        // layout's own drawing visible.
        dialogBuilder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBuilder.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        //Show Dialog
        dialogBuilder.show()

        //Link layout
        val summaryTextView: TextView = dialogView.findViewById(R.id.txt_summary)
        val dialogTitle: TextView = dialogView.findViewById(R.id.txt_title)
        // The views come from dialogView, which was inflated before show, so they can be bound
        // after show. Each button then gets its own PermissionChoiceListener over the same dialog
        // and callback, told apart by the integers 0, 1 and 2.
        val btnAllow: AppCompatButton = dialogView.findViewById(R.id.btn_allow)
        val btnDeny: TextView = dialogView.findViewById(R.id.btn_deny)
        val btnCross: ImageView = dialogView.findViewById(R.id.btn_cross)

        //Set Data
        dialogTitle.text = title
        summaryTextView.text = info

        //Allow Listener
        btnAllow.setOnClickListener(
            PermissionChoiceListener(onPermissionSelect, dialogBuilder, 0)
        )
        //Deny Listener
        btnDeny.setOnClickListener(
            PermissionChoiceListener(onPermissionSelect, dialogBuilder, 1)
        )
        //Cross Listener
        btnCross.setOnClickListener(
            PermissionChoiceListener(onPermissionSelect, dialogBuilder, 2)
        )
    }

    /**
     * Back just closes the activity without opening the next screen.
     */
    override fun onBackAction() {
        finish()
    }

    /** Asks for CAMERA through the launcher; the answer goes to onPermissionRequested. */
    fun checkPermissionTask() {
        // Launching on Main keeps the launcher call on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /** Next's callback: granted opens the favourite selection, denied explains the permission. */
    fun permissionResultHandler(): (Boolean) -> Unit = onPermissionRequested
}
