/*
 * Shows one onboarding page from its parcelable argument and draws four page dots, making the dot
 * at selectedIndex larger and selected. The action button hands control to OnBoardingActivity.
 * selectedIndex is read in initViews, so it must be set before that runs, and the host must be an
 * OnBoardingActivity.
 */
package com.qualeto.idol.video.call.chat.prankapp.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.activity.OnBoardingActivity
import com.qualeto.idol.video.call.chat.prankapp.base.BaseFragment
import com.qualeto.idol.video.call.chat.prankapp.model.OnboardingModel
import util.invisible
import app.databinding.OnboardingBindingBase

class OnboardingFragment : BaseFragment<OnboardingBindingBase>() {
    /**
     * Page position from 0 to 3; it picks the large dot, and 3, the last page, switches the button
     * to the get started text.
     */
    var selectedIndex = 0
    // Size of the page dot in pixels when it is the selected item
    private val selectedSize: Int by lazy {
        resources.getDimensionPixelSize(R.dimen._10sdp)
    }
    // Size of the page dot in pixels when it is not the selected item
    private val unselectedSize: Int by lazy {
        resources.getDimensionPixelSize(R.dimen._8sdp)
    }
    lateinit var onBoardingItem: OnboardingModel
    /**
     * Kept from onAttach and cast to OnBoardingActivity on click; a host of any other type throws
     * ClassCastException there.
     */
    lateinit var fragmentContext: Context
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = OnboardingBindingBase.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
    }

    override fun initData() {
        binding.tvPrivacyPolicy.setOnClickListener(EmptyClickListener())
        binding.actionButton.setOnClickListener{
            (fragmentContext as OnBoardingActivity).moveNextActivity()

        }
    }

    override fun initViews() {

        if (arguments != null) {
            // When arguments exist they must hold an "item" parcelable, or !! throws
            // NullPointerException.
            onBoardingItem = requireArguments().getParcelable("item")!!
            binding.item = onBoardingItem
            binding.imageView1.setImageResource(onBoardingItem.image)
        }

        val imageViews = arrayOf(
            binding.imageView2,
            binding.imageView3,
            binding.imageView4,
            binding.imageView5
        )

        // For example, selectedIndex 2 makes imageView4 10sdp and selected and the other three
        // 8sdp; requestLayout applies the changed params.
        for (i in imageViews.indices) {
            if (i == selectedIndex) {
                imageViews[i].layoutParams.width = selectedSize
                imageViews[i].layoutParams.height = selectedSize
                imageViews[i].isSelected = true
            } else {
                imageViews[i].layoutParams.width = unselectedSize
                imageViews[i].layoutParams.height = unselectedSize
                imageViews[i].isSelected = false
            }
            imageViews[i].requestLayout()
        }
        binding.tvPrivacyPolicy.invisible()


        binding.actionButton.text = resources.getString(R.string.onboarding_next)
        // Only the last page, index 3, replaces the next label with get started.
        if(selectedIndex ==3){
            binding.tvPrivacyPolicy.invisible()
            binding.actionButton.text = resources.getString(R.string.onboarding_get_started)
        }
    }
}
