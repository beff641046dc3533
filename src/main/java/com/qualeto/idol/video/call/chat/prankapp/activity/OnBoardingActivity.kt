/*
 * Runs a four-page onboarding pager built from string and drawable resources and decides where the
 * user goes after the last page. setupUi fills the pager's adapter once. moveNextActivity advances
 * one page at a time and, on the last page, opens the next screen and closes this one. Back simply
 * closes the screen.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.adapter.OnboardingPagerAdapter
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import com.qualeto.idol.video.call.chat.prankapp.model.OnboardingModel
import app.databinding.PagerBinding

class OnBoardingActivity : BaseActivity() {
    override fun inflateBinding(): ViewBinding {
        return PagerBinding.inflate(layoutInflater)
    }

    override fun setupViews() {}

    override fun setupUi() {
        setStatusBarColor(R.color.colorPrimaryDark)
        setNavigationBarColor(R.color.colorPrimaryDark)
        val titlePageOne = getString(R.string.onboard_title_page_1)
        val descriptionPageOne = getString(R.string.onboard_description_page_1)
        val titlePageTwo = getString(R.string.onboard_title_page_2)
        val descriptionPageTwo = getString(R.string.onboard_description_page_2)
        val titlePageThree = getString(R.string.onboard_title_page_3)
        val descriptionPageThree = getString(R.string.onboard_description_page_3)
        val titlePageFour = getString(R.string.onboard_title_page_4)
        val descriptionPageFour = getString(R.string.onboard_description_page_4)


        // Array order is page order. moveNextActivity treats index 3, the fourth entry, as the
        // last page, so adding or removing a page means changing that number too.
        val onboardingModelArray = arrayOf(
            OnboardingModel(R.drawable.on_boarding_video,titlePageOne,descriptionPageOne),
            OnboardingModel(R.drawable.on_boarding_anime,titlePageTwo,descriptionPageTwo),
            OnboardingModel(R.drawable.on_boarding_superhero,titlePageThree,descriptionPageThree),
            OnboardingModel(R.drawable.on_boarding_ai_yourself,titlePageFour,descriptionPageFour),
        )

        val onboardingModelList: MutableList<OnboardingModel> = onboardingModelArray.toMutableList()

        val onboardingAdapter = OnboardingPagerAdapter(this, onboardingModelList)
        (binding as PagerBinding).pager.adapter = onboardingAdapter
    }

    override fun onBackAction() {
        finish()
    }

    fun moveNextActivity() {
        // Index 3 is the fourth and last page; every earlier page only advances.
        if ((binding as PagerBinding).pager.currentItem == 3) {
            // When camera permission is already granted the permission screen is skipped;
            // otherwise PermissionActivity comes next.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startActivity(Intent(this@OnBoardingActivity, FavouriteIdolSelectionActivity::class.java))
            } else {
                startActivity(Intent(this@OnBoardingActivity, PermissionActivity::class.java))
            }
            // Finishing removes onboarding from the back stack, so back from the next screen does
            // not return here.
            finish()
        } else {
            val pager = (binding as PagerBinding).pager
            // Advances exactly one page, keeping the pages in order; on index 3 the branch above
            // is taken instead.
            pager.setCurrentItem(pager.currentItem + 1)
        }
    }

}
