/*
 * Drives the intro pager, the onboarding pager and the camera-permission screen under Robolectric.
 * Pages are found by the tag ViewPager2 gives their fragments, "f" plus the position, and each tap
 * on a page is followed by a main-looper idle. Permission requests are answered by hand: the
 * shadow's last request is read, the permission is granted on the app when the answer is a grant,
 * and onRequestPermissionsResult is called with the answer. Tests that fill the static native-ad
 * slots of InterstitialAds set them back to null in finally, so no later test sees an ad.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import admodel.AdNative
import app.ads.InterstitialAds
import com.karumi.dexter.DexterActivity
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.adapter.OnboardingPagerAdapter
import com.qualeto.idol.video.call.chat.prankapp.fragment.OnboardingFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import ui.util.ViewUtils

/** The intro pager, the onboarding pager and the camera-permission screen. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
    /**
     * Used both for its started-activity queue and for granting permissions.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun resetClickDebounce() {
        // The one-second debounce is a static shared by every screen: a tap in an earlier test
        // must not swallow this test's taps, nor must a clock that starts near zero.
        ViewUtils.lastClickTime = 0L
        // With the clock a second ahead, a last-tap time of 0 is at least a second old, so the
        // first tap counts.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    }

    /**
     * Runs only the tasks that are already due; it does not move the looper clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done]; work that hops through Dispatchers.IO needs a moment. */
    private fun idleUntil(done: () -> Boolean) {
        // Up to 500 rounds of idling and sleeping 10 ms, about five seconds of real time. Work on
        // background threads keeps the real clock, not the looper's, so it needs real waiting.
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        // Fails the test once the limit is reached and the condition never turned true.
        fail("never happened")
    }

    /**
     * Takes one intent off the queue and returns its class name, or null when nothing was started.
     */
    private fun startedClass(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** Taps the view [id] on the pager's current page. */
    private fun tapOnPage(activity: FragmentActivity, pager: ViewPager2, id: Int) {
        // !! throws when the fragment for the current page has not been attached yet.
        val page = activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        page.requireView().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun introStepsForwardAndBackAndEndsOnPermission() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val pager = intro.viewPager
        // Four pages when no ad slot is filled.
        assertEquals(4, pager.adapter!!.itemCount)

        tapOnPage(intro, pager, R.id.btnNext)
        assertEquals(1, pager.currentItem)
        tapOnPage(intro, pager, R.id.btnNext)
        // From page 2, previous goes back to 1, so next and previous move the pager by one page
        // each.
        tapOnPage(intro, pager, R.id.btnPrevious)
        assertEquals(1, pager.currentItem)
        tapOnPage(intro, pager, R.id.btnNext)
        tapOnPage(intro, pager, R.id.btnNext)
        assertEquals(3, pager.currentItem)
        tapOnPage(intro, pager, R.id.btnPrevious)
        assertEquals(2, pager.currentItem)
        tapOnPage(intro, pager, R.id.btnNext)
        // Next on page 3, the last one, leaves the pager. With no camera permission it opens the
        // permission screen.
        tapOnPage(intro, pager, R.id.btnNext)

        assertEquals(PermissionActivity::class.java.name, startedClass())
        assertTrue(intro.isFinishing)
    }

    @Test
    fun introEndsOnTheFavouritesWhenTheCameraIsAllowed() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()

        // Jumps to the last page without scrolling, and the idle lets its fragment attach before
        // the tap.
        intro.viewPager.setCurrentItem(3, false)
        idle()
        tapOnPage(intro, intro.viewPager, R.id.btnNext)

        assertEquals(FavouriteIdolSelectionActivity::class.java.name, startedClass())
    }

    @Test
    fun fullScreenAdPagesJoinOnlyWithTheirAdAndANetwork() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        try {
            // With both slots filled the adapter adds two ad pages, 4 to 6. With no active network
            // it is back to 4, even though the ads are still set.
            InterstitialAds.onboardingNativeAd = AdNative(null, 0)
            InterstitialAds.secondOnboardingNativeAd = AdNative(null, 0)
            assertEquals(6, OnboardingPagerAdapter(intro).itemCount)
            val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(connectivity).setDefaultNetworkActive(false)
            assertEquals(4, OnboardingPagerAdapter(intro).itemCount)
        } finally {
            InterstitialAds.onboardingNativeAd = null
            InterstitialAds.secondOnboardingNativeAd = null
        }
    }

    @Test
    fun aFullScreenAdPageShowsItsAdOnceAcrossPauses() {
        // The slot is filled before the activity is built, so the adapter includes the ad page.
        InterstitialAds.onboardingNativeAd = AdNative(null, 0)
        try {
            val controller = Robolectric.buildActivity(IntroActivity::class.java).setup()
            // The live data supplies the ad with a layout, and the page at position 2 shows it.
            InterstitialAds.onboardingNativeAdLiveData.value = AdNative(null, R.layout.layout_native_onboarding)
            controller.get().viewPager.setCurrentItem(2, false)
            idle()
            val page = controller.get().supportFragmentManager.findFragmentByTag("f2")!!
            // The ad view is the first child of the frame that is the first child of the page's
            // root.
            val frame = (page.requireView() as ViewGroup).getChildAt(0) as FrameLayout
            val shown = frame.getChildAt(0)!!
            controller.pause().resume()
            idle()
            // The same view instance survives pause and resume, so the ad is not inflated or shown
            // again.
            assertSame(shown, frame.getChildAt(0))
        } finally {
            InterstitialAds.onboardingNativeAd = null
            InterstitialAds.onboardingNativeAdLiveData.value = null
        }
    }

    @Test
    fun onBoardingStepsThroughItsFourPagesToPermission() {
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val pager = onBoarding.findViewById<ViewPager2>(R.id.pager)
        val dots = listOf(R.id.ivDot1, R.id.ivDot2, R.id.ivDot3, R.id.ivDot4)
        val titles = listOf(R.string.onboard_title_page_1, R.string.onboard_title_page_2,
            R.string.onboard_title_page_3, R.string.onboard_title_page_4)
        val descriptions = listOf(R.string.onboard_description_page_1, R.string.onboard_description_page_2,
            R.string.onboard_description_page_3, R.string.onboard_description_page_4)
        // The current page's dot is set to this width, and every other dot has another width.
        val bigDot = app.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp)
        assertEquals(4, pager.adapter!!.itemCount)

        for (page in 0..3) {
            val fragment = onBoarding.supportFragmentManager.findFragmentByTag("f$page") as OnboardingFragment
            val view = fragment.requireView()
            assertEquals(app.getString(titles[page]), fragment.binding.titleView.text.toString())
            assertEquals(app.getString(descriptions[page]), fragment.binding.descriptionView.text.toString())
            val button = view.findViewById<Button>(R.id.btnNext)
            // The last page's button shows a different string from the first three.
            assertEquals(app.getString(if (page == 3) 2131952127 else 2131952063), button.text.toString())
            dots.forEachIndexed { i, dot ->
                val image = view.findViewById<ImageView>(dot)
                assertEquals(i == page, image.isSelected)
                // Only the current page's dot is both selected and at the large width.
                assertEquals(i == page, image.layoutParams.width == bigDot)
            }
            button.performClick()
            idle()
            // On pages 0 to 2 the tap moves to the next page. On page 3 it leaves the pager, which
            // is checked after the loop.
            if (page < 3) assertEquals(page + 1, pager.currentItem)
        }

        assertEquals(PermissionActivity::class.java.name, startedClass())
        assertTrue(onBoarding.isFinishing)
    }

    private fun permissionSwitch(activity: Activity) = activity.findViewById<SwitchCompat>(R.id.layoutPermission)

    @Test
    fun grantedCameraTurnsTheSwitchOnAndNextGoesOn() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // With the camera already allowed, the switch starts on and next goes straight on.
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()

        assertTrue(permissionSwitch(permission).isChecked)
        permission.findViewById<View>(R.id.btnNext).performClick()

        assertEquals(FavouriteIdolSelectionActivity::class.java.name, startedClass())
        assertTrue(permission.isFinishing)
    }

    /** Taps the row and answers the system's camera request with [result]. */
    private fun tapRowAndAnswer(permission: PermissionActivity, result: Int) {
        permissionSwitch(permission).performClick()
        // The request is made after a hop through another thread, so it is polled for.
        idleUntil { shadowOf(permission).lastRequestedPermission != null }
        val request = shadowOf(permission).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        // The permission is granted on the app before the callback, so any check the screen makes
        // after the answer sees it allowed.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        idle()
    }

    @Test
    fun tappingTheRowAsksForTheCameraAndAGrantGoesOn() {
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // Without the permission the switch starts off.
        assertFalse(permissionSwitch(permission).isChecked)

        tapRowAndAnswer(permission, PackageManager.PERMISSION_GRANTED)

        assertEquals(FavouriteIdolSelectionActivity::class.java.name, startedClass())
        assertTrue(permission.isFinishing)
    }

    @Test
    fun aDenialExplainsAndDenyLeavesTheSwitchOff() {
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()

        tapRowAndAnswer(permission, PackageManager.PERMISSION_DENIED)
        // After a denial the explanation dialog appears later, so it is polled for.
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.camera_permission_text),
            dialog.findViewById<TextView>(R.id.txt_title).text.toString())
        dialog.findViewById<View>(R.id.btn_deny).performClick()

        assertFalse(dialog.isShowing)
        assertFalse(permissionSwitch(permission).isChecked)
        // After deny the switch stays off and clickable, so the user can ask again.
        assertTrue(permissionSwitch(permission).isClickable)
        assertEquals(null, startedClass())
    }

    @Test
    fun allowInTheExplanationAsksAgainThroughDexter() {
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        tapRowAndAnswer(permission, PackageManager.PERMISSION_DENIED)
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }

        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btn_allow).performClick()
        idle()
        // Allow opens Dexter's activity, which this queue records as a started intent.
        val dexterIntent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(DexterActivity::class.java.name, dexterIntent.component!!.className)
        // The activity is built by hand from the recorded intent to get at the request it makes.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, dexterIntent).setup().get()
        idle()
        val request = shadowOf(dexter).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The result goes back to the permission screen through Dexter's callback, so the switch
        // is polled until it turns on.
        idleUntil { permissionSwitch(permission).isChecked }

        // Once the camera is allowed the switch can no longer be tapped.
        assertFalse(permissionSwitch(permission).isClickable)
    }
}
