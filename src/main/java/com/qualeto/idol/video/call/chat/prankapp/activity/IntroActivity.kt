/*
 * Hosts the onboarding pager. setupUi also starts one AdEventRouter load, but only when no
 * favouriteNativeAd exists yet and remote config allows it.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import androidx.viewpager2.widget.ViewPager2
import app.ads.AdCallback
import app.ads.InterstitialAds
import app.ads3.AdEventRouter
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.adapter.OnboardingPagerAdapter
import com.qualeto.idol.video.call.chat.prankapp.ads.RemoteConfigUtils
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import app.databinding.PagerScreenBinding

class IntroActivity : BaseActivity() {

    lateinit var viewPager: ViewPager2


    override fun inflateBinding(): androidx.viewbinding.ViewBinding {
        return PagerScreenBinding.inflate(layoutInflater)
    }

    override fun setupUi() {
        // Fetched by id separately from the binding, so this field is only valid after setupUi has
        // run.
        viewPager = findViewById(R.id.pager)

        (binding as PagerScreenBinding).pager.setAdapter(OnboardingPagerAdapter(this))
        (binding as PagerScreenBinding).pager.setOffscreenPageLimit(4)

        // An ad loads only while favouriteNativeAd is still null.
        if (InterstitialAds.favouriteNativeAd == null) {
            // Defaults to false, so an uninitialized remote config or any exception while reading
            // native_favourite means no ad load.
            var addShow=false
            try {
                if (RemoteConfigUtils.isInitialized) {
                    addShow=RemoteConfigUtils.remoteConfig.getBoolean("native_favourite")

                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            if(addShow){

                AdEventRouter.getInstance().loadRewardedAd(this, "YOUR_NATIVE_AD_UNIT_ID",  R.layout.interstitial_ads, AdCallback(2))


            }
        }
    }

    override fun bindListeners() {

    }

    override fun onBackAction() {
        finish()
    }

}
