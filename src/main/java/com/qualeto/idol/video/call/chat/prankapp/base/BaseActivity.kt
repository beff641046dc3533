package com.qualeto.idol.video.call.chat.prankapp.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.qualeto.idol.video.call.chat.prankapp.MyApp

/**
 * Every screen's base: inflates the screen's binding and runs the screen's hooks in onCreate, and
 * sends a back press to handleBackPress(), whose default is onBackAction().
 */
abstract class BaseActivity : AppCompatActivity() {
    private lateinit var viewBinding: ViewBinding

    open val binding: ViewBinding
        get() = viewBinding

    @Suppress("UNCHECKED_CAST")
    fun <T> binding(): T = viewBinding as T

    @get:JvmName("activity")
    val activity: BaseActivity
        get() = this

    fun getActivity(): BaseActivity = this

    abstract fun inflateBinding(): ViewBinding

    open fun setupViews() {}

    open fun setupUi() {}

    open fun bindListeners() {}

    open fun initView() {}

    open fun initListener() {}

    /** What a back press does on this screen. */
    open fun onBackAction() {}

    open fun handleBackPress() {
        onBackAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = inflateBinding()
        setContentView(viewBinding.root)
        setupViews()
        setupUi()
        bindListeners()
        initView()
        initListener()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    fun setStatusBarColor(colorRes: Int) {
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
    }

    fun setNavigationBarColor(colorRes: Int) {
        window.navigationBarColor = ContextCompat.getColor(this, colorRes)
    }

    companion object {
        /** True once HomeActivity has been opened (it stores "KEY_OPEN_APP"). */
        @JvmStatic
        fun isOpenAppFlagSet(): Boolean =
            MyApp.instance.pref.sharedPreferences.getBoolean("KEY_OPEN_APP", false)
    }
}
