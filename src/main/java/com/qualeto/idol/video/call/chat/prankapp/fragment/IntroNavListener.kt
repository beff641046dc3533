/*
 * Handles clicks on a NativeAdIntroFragment page: kind 0 leaves the intro for the idol selection
 * screen or the permission screen, depending on camera permission, and any other kind moves the
 * intro pager back one page.
 */
package com.qualeto.idol.video.call.chat.prankapp.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.qualeto.idol.video.call.chat.prankapp.activity.FavouriteIdolSelectionActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.IntroActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.PermissionActivity

class IntroNavListener(private val fragment: NativeAdIntroFragment, private val kind: Int) : View.OnClickListener{

    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                fragment.run {
                    // Camera permission picks the next screen: if it is granted, go straight to
                    // selection, otherwise show the permission screen first.
                    if(ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                        startActivity(Intent(requireActivity(), FavouriteIdolSelectionActivity::class.java))
                    } else {
                        startActivity(Intent(requireActivity(), PermissionActivity::class.java))
                    }
                    // Finishing the intro activity keeps back from returning to it, and 0, 0 turns
                    // off the switch animation.
                    requireActivity().finish()
                    requireActivity().overridePendingTransition(0, 0)
                }
            }
            else -> {
                (fragment.requireActivity() as IntroActivity).viewPager.apply {
                    currentItem = currentItem - 1
                }
            }
        }
    }
}
