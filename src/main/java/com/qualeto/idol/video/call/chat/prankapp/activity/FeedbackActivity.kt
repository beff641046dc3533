/*
 * Collects user feedback. setupUi builds a loading dialog, opens the Realtime Database feedback
 * node and Firestore, and stores app version, device name and OS version in fields. Clicks go to
 * ScreenClickListener type 0. A recursive walk gives every view except text fields a
 * FeedbackTouchListener, and back presses are routed through a BackPressedForwarder callback. The
 * dialog is not shown here; SendFeedbackAction dismisses it and finishes the activity.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.app.Dialog
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.BackPressedForwarder
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import app.databinding.FormBinding

class FeedbackActivity : BaseActivity() {

    lateinit var loadingDialog:Dialog
    lateinit var feedbackRef: DatabaseReference
    lateinit var firestore: FirebaseFirestore
    var name:String=""

    var  appVersion: String = ""
        var deviceName: String = ""

    var osVersion: String = ""
    override fun inflateBinding(): androidx.viewbinding.ViewBinding {
        return FormBinding.inflate(layoutInflater)
    }

    override fun setupUi() {
        MyApp.instance.currentActivity =this
        setStatusBarColor(R.color.parrot_green)
        setNavigationBarColor(R.color.parrot_green)
        // The dialog is non-cancelable, so neither back nor an outside touch closes it; only code
        // such as SendFeedbackAction dismisses it. Its window spans the full width, keeps its
        // content height and dims what is behind it to half.
        loadingDialog = Dialog(getActivity()).apply {

            requestWindowFeature(Window.FEATURE_NO_TITLE)
           
            setContentView(R.layout.loading_dialog)

            
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            window?.apply {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawableResource(android.R.color.transparent)
                setDimAmount(0.5f) 
            }
        }
        (binding as FormBinding).actionBinding.titleView.text =
        getString(R.string.title_loading)
        feedbackRef =
            (FirebaseDatabase.getInstance()).getReference("feedback")

        firestore =  (FirebaseFirestore.getInstance())

        appVersion = packageManager.getPackageInfo(packageName, 0).versionName

        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // startsWith is case-sensitive and keeps the maker from appearing twice. For example,
        // manufacturer "abc" with model "abc X1" gives "Abc X1", and with model "X1" it also gives
        // "Abc X1".
        deviceName = if (model.startsWith(manufacturer)) {
            model.capitalize()
        } else {
            "${manufacturer.capitalize()} $model"
        }

        osVersion =  Build.VERSION.RELEASE

        val rootLayout = (binding as FormBinding).formLayout
        
        setupKeyboardDismiss(rootLayout)

        onBackPressedDispatcher.addCallback(BackPressedForwarder(this, 1))
    }

    override fun bindListeners() {
        (binding as FormBinding).clickListener = ScreenClickListener(this, 0)
        (binding as FormBinding).actionBinding.setClickListener(ScreenClickListener(this, 0))
    }


    override fun onBackAction() {
        finish()

    }

    /**
     * Walks the view tree depth-first. ViewGroups get the listener too, and any touch listener
     * already set on a view is replaced.
     */
    fun setupKeyboardDismiss(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener(FeedbackTouchListener(this))
        }

        if (view is ViewGroup) {
            for (i in 0 until (view as ViewGroup).childCount) {
                val innerView = (view as ViewGroup).getChildAt(i)
                setupKeyboardDismiss(innerView)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MyApp.instance.currentActivity =this
    }

}
