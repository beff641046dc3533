/*
 * Shows the end-of-call screen. setupUi decides whether a banner ad loads or its container is
 * emptied. It then decodes the theme passed as JSON in the intent and fills the avatar images and
 * the title from it. The activity registers itself as MyApp's current activity on setup and again
 * on every resume. onBackAction calls stopRepeatingTask before finishing.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.os.Handler
import android.os.Looper
import app.ads3.AdEventRouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity
import com.qualeto.idol.video.call.chat.prankapp.model.ThemesModel
import app.databinding.ClickableBindingBase as ActivityYourCallEndedScreenBinding

class CallEndedActivity : BaseActivity() {
    var themes: ThemesModel? = null
    var celebrityName: String? = ""

    override fun inflateBinding(): androidx.viewbinding.ViewBinding {
        return ActivityYourCallEndedScreenBinding.inflate(layoutInflater)
    }

    override fun setupUi() {
        MyApp.instance.currentActivity = this
        // Both branches load the same banner with the same listener, but a different flag decides:
        // isBannerEnabled when ads are on, isFallbackEnabled when they are off. When the deciding
        // flag is false, the container's views are removed instead.
        if (config.AdNetworkCheck.isAdsEnabled(this)) {

            if (config.AdNetworkCheck.isBannerEnabled(this)) {
                AdEventRouter.getInstance().loadBannerAd(this, "YOUR_BANNER_AD_UNIT_ID", InterstitialAdListener(this, 1))
            }else{
                (binding as ActivityYourCallEndedScreenBinding).container.removeAllViews()
            }
        } else {

            if (config.AdNetworkCheck.isFallbackEnabled(this)) {
                AdEventRouter.getInstance().loadBannerAd(this, "YOUR_BANNER_AD_UNIT_ID", InterstitialAdListener(this, 1))
            }else{
                (binding as ActivityYourCallEndedScreenBinding).container.removeAllViews()
            }
        }



        val data = intent?.getStringExtra("user_data")
        celebrityName= intent?.getStringExtra("celebrity_name")


        if (data != null) {
            // Gson throws on malformed JSON and nothing here catches it. A JSON null literal
            // parses to null, which the let below skips.
            themes = Gson().fromJson(data, ThemesModel::class.java)
            themes?.let {
                // The image URL is the shared thumbSmallPath prefix joined to the theme's
                // thumnailSmall name. This load uses the application context, so it is not
                // cancelled with the activity. The avatar load below is scoped to the activity and
                // shows demo_celeb until the image arrives.
                Glide.with(getActivity().applicationContext)
                    .load("${MyApp.currentResponse?.thumbSmallPath}${themes?.thumnailSmall}")
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into((binding as ActivityYourCallEndedScreenBinding).closeImage)

                Glide.with(getActivity())
                    .load("${MyApp.currentResponse?.thumbSmallPath}${themes?.thumnailSmall}")
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.demo_celeb).into((binding as ActivityYourCallEndedScreenBinding).avatarImage)
                (binding as ActivityYourCallEndedScreenBinding).titleView.text=celebrityName


            }
        }
    }

    override fun bindListeners() {
        (binding as ActivityYourCallEndedScreenBinding).clickListener = ScreenClickListener(
            this,
            1
        )
    }

    override fun onBackAction() {

        MyApp.instance.stopRepeatingTask()

        Handler(Looper.getMainLooper()).postDelayed({
        }, 100)

        finish()
    }



    override fun onResume() {
        super.onResume()
        // Set again on resume so MyApp points back at this screen after another activity was in
        // front.
        MyApp.instance.currentActivity =this
    }
}
