/*
 * Runs the idol catalogue screens against a local catalogue server whose base URL is put into the
 * remote settings before each test. It covers the favourite-selection screen, Home, the video-call
 * list, and the back and language flows. The selection screen fetches the catalogue, writes it to
 * response_data.json and stamps last_api_call_time; within 24 hours it reads the file instead, and
 * offline it shows the file or offers a retry. Picked idols are stored as ids in selected_ids,
 * which Home reads for its favourites. Screens load data on a background call, so tests poll the
 * looper until results land.
 */
package catalogue

import admodel.AdNative
import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ads.AdCallback
import app.ads.InterstitialAds
import com.facebook.internal.ScreenNetworkReceiver
import com.google.gson.Gson
import com.qualeto.idol.video.call.chat.prankapp.MyApp
import com.qualeto.idol.video.call.chat.prankapp.R
import com.qualeto.idol.video.call.chat.prankapp.activity.CallActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.ChatUserActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.FavouriteIdolSelectionActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.HomeActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.SavedScreenShotActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.ScreenDriver
import com.qualeto.idol.video.call.chat.prankapp.activity.LanguageActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.SettingActivity
import com.qualeto.idol.video.call.chat.prankapp.activity.VideoCallUserActivity
import com.qualeto.idol.video.call.chat.prankapp.adapter.RelativeCardViewHolder
import com.qualeto.idol.video.call.chat.prankapp.adapter.ThemeItemViewHolder
import com.qualeto.idol.video.call.chat.prankapp.ads.RemoteConfigUtils
import com.qualeto.idol.video.call.chat.prankapp.model.DataModel
import com.qualeto.idol.video.call.chat.prankapp.model.ResponseModel
import com.qualeto.idol.video.call.chat.prankapp.model.ThemesModel
import helper.AppHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import ui.util.ViewUtils
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/** The idol catalogue screens against the catalogue server stand-in (stubs/catalogue). */
@RunWith(RobolectricTestRunner::class)
class CatalogueScreensTest {
    private lateinit var server: CatalogueServer
    private val app get() = ApplicationProvider.getApplicationContext<MyApp>()
    /**
     * The catalogue cache in the app's external Documents folder, which the screens read and
     * write.
     */
    private val cache get() = File(app.getExternalFilesDir("Documents"), "response_data.json")

    @Before
    fun setUp() {
        // A new server with the default data for every test, so each test sees the same six idols.
        server = CatalogueServer.start(0, Paths.get(CatalogueServer.DEFAULT_DATA))
        // The screens find the server through api_base_url; the new settings object replaces the
        // whole remote config.
        RemoteConfigUtils.remoteConfig = RemoteConfigUtils.Settings(mapOf("api_base_url" to server.apiBaseUrl()))
        // Clearing the shared catalogue and the refresh and theme flags makes each screen load the
        // catalogue itself instead of reusing a previous test's.
        MyApp.currentResponse = null
        MyApp.needRefresh = false
        MyApp.lastThemeId = ""
        ViewUtils.lastClickTime = 0L
        idle(2000) // past the screens' one-second tap guard
    }

    @After
    fun tearDown() = server.stop()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until the app's background call has answered. */
    private fun waitFor(condition: () -> Boolean) {
        // Each try idles the looper for 20 ms and then sleeps 20 ms of real time, letting the
        // background call finish and its posted result run. 300 tries allow at least 6 seconds of
        // real time before failing.
        repeat(300) {
            idle(20)
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Only the capabilities of the current active network change: the cellular transport when
     * online, no transport when offline.
     */
    private fun setNetwork(on: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun names(list: RecyclerView): List<String> {
        // The list is filled once the background call has answered: wait for its rows.
        waitFor { (0 until list.adapter!!.itemCount).all { list.findViewHolderForAdapterPosition(it) != null } }
        return (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it) as ThemeItemViewHolder).binding.nameText.text.toString()
        }
    }

    /**
     * The tappable name container of the row at that position.
     */
    private fun row(list: RecyclerView, position: Int) =
        (list.findViewHolderForAdapterPosition(position) as ThemeItemViewHolder).binding.nameContainer

    private fun selection(): FavouriteIdolSelectionActivity {
        val screen = Robolectric.buildActivity(FavouriteIdolSelectionActivity::class.java).setup().get()
        waitFor { screen.binding.itemList.adapter!!.itemCount > 0 }
        return screen
    }

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup()

    /**
     * The six catalogue names in server order. selected_ids refers to them by ids counted from 1,
     * so 2 is Leo Blaze and 5 is Luna Rose.
     */
    private val allIdols = listOf("Aria Nova", "Leo Blaze", "Mira Sky", "Kai Storm", "Luna Rose", "Rex Vale")

    @Test
    fun selectionFetchesTheCatalogueAndCachesIt() {
        // Taking the time before opening the screen lets the stored call time be checked between
        // two bounds.
        val asked = System.currentTimeMillis()
        val screen = selection()

        assertEquals(allIdols, names(screen.binding.itemList))
        val cached = Gson().fromJson(cache.readText(), ResponseModel::class.java)
        assertEquals(6, cached.data.size)
        // The cache's categoryPath is derived from the base URL, with its api/ part replaced by
        // media/category/.
        assertEquals(server.apiBaseUrl().replace("api/", "media/category/"), cached.categoryPath)
        assertTrue(app.pref.sharedPreferences.getLong("last_api_call_time", 0) in asked..System.currentTimeMillis())
    }

    @Test
    fun selectionReadsTheCacheWithinADayAndFetchesAfterIt() {
        // A one-idol cache stamped now is fresh, so the first screen shows it without fetching.
        AppHelper.writeResponseToJSON(app, ResponseModel(status = true, data = arrayListOf(DataModel(id = "9", catName = "Cached Idol"))))
        app.pref.setLastApiCallTime(System.currentTimeMillis())

        val first = Robolectric.buildActivity(FavouriteIdolSelectionActivity::class.java).setup()
        assertEquals(listOf("Cached Idol"), names(first.get().binding.itemList))
        first.destroy()

        // Stamped exactly 24 hours ago, the cache counts as stale, so the next screen fetches the
        // six idols.
        app.pref.setLastApiCallTime(System.currentTimeMillis() - Duration.ofHours(24).toMillis())
        val later = selection()
        // The test waits for all six rows, so the fetched catalogue has replaced anything shown
        // from the cache before the names are read.
        waitFor { later.binding.itemList.adapter!!.itemCount == allIdols.size }
        assertEquals(allIdols, names(later.binding.itemList))
    }

    @Test
    fun aCorruptCacheCountsAsNoCache() {
        // A cut-off JSON file stamped as fresh is handled like no cache, so the screen fetches.
        cache.writeText("{\"status\":true,\"data\":[{\"Id\":\"9\"")
        app.pref.setLastApiCallTime(System.currentTimeMillis())
        assertEquals(allIdols, names(selection().binding.itemList))
    }

    @Test
    fun aFailedRefreshAfterADayKeepsTheCache() {
        AppHelper.writeResponseToJSON(app, ResponseModel(status = true, data = arrayListOf(DataModel(id = "9", catName = "Cached Idol"))))
        app.pref.setLastApiCallTime(System.currentTimeMillis() - Duration.ofHours(24).toMillis())
        // Port 1 on the loopback address gives the day-old refresh nothing to connect to, so the
        // fetch fails.
        RemoteConfigUtils.remoteConfig = RemoteConfigUtils.Settings(mapOf("api_base_url" to "http://127.0.0.1:1/api/"))
        val screen = Robolectric.buildActivity(FavouriteIdolSelectionActivity::class.java).setup().get()
        // The progress bar going away marks the end of the failed call; the stale cache stays on
        // screen.
        waitFor { screen.binding.progressBarApi.visibility == View.GONE }
        assertEquals(listOf("Cached Idol"), names(screen.binding.itemList))
    }

    @Test
    fun aBannerThatLoadsAfterTheSelectionOpensIsShown() {
        val screen = selection()
        try {
            // A native ad reported as loaded after the screen is up gets added to the screen's
            // button container.
            AdCallback(2).onNativeAdLoaded(AdNative(null, R.layout.interstitial_ads))
            assertEquals(1, screen.binding.buttonContainer.childCount)
        } finally {
            // These static ad slots on InterstitialAds are cleared so the ad does not leak into
            // other tests.
            InterstitialAds.favouriteNativeAd = null
            InterstitialAds.onAdLoaded = null
        }
    }

    @Test
    fun offlineWithoutCacheOffersRetry() {
        // Offline with no cache file, the screen has nothing to show and opens the retry dialog.
        setNetwork(false)
        val screen = Robolectric.buildActivity(FavouriteIdolSelectionActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(0, screen.binding.itemList.adapter!!.itemCount)

        setNetwork(true)
        // Retry with the network back closes the dialog and fetches the catalogue.
        dialog.findViewById<View>(R.id.btnRetry).performClick()
        assertFalse(dialog.isShowing)
        waitFor { screen.binding.itemList.adapter!!.itemCount > 0 }
        assertEquals(allIdols, names(screen.binding.itemList))
    }

    @Test
    fun offlineWithCacheShowsTheCache() {
        AppHelper.writeResponseToJSON(app, ResponseModel(status = true, data = arrayListOf(DataModel(id = "9", catName = "Cached Idol"))))
        // Offline, the screen shows the cached idol, because no fetch is possible.
        setNetwork(false)
        val screen = Robolectric.buildActivity(FavouriteIdolSelectionActivity::class.java).setup().get()
        assertEquals(listOf("Cached Idol"), names(screen.binding.itemList))
    }

    @Test
    fun selectionIsSavedRestoredAndContinueOpensHome() {
        val first = selection()
        // Tapping rows 1 and 4 adds ids 2 and 5; tapping row 4 again removes 5, which leaves 2.
        row(first.binding.itemList, 1).performClick()
        row(first.binding.itemList, 4).performClick()
        row(first.binding.itemList, 4).performClick()
        assertEquals("2", app.pref.getString("selected_ids", ""))

        val again = Robolectric.buildActivity(FavouriteIdolSelectionActivity::class.java).setup().get()
        // A new screen restores its marks from selected_ids, so only the second idol is marked.
        assertEquals(listOf(false, true, false, false, false, false), again.getIdolList().map { it.isSelected })

        // Continue opens Home and finishes the selection screen; Home then lists the one
        // favourite.
        again.binding.actionButton.performClick()
        val next = shadowOf(again).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(again.isFinishing)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        waitFor { home.binding.rvFavouriteCelebrity.adapter!!.itemCount > 0 }
        assertEquals(listOf("Leo Blaze"), names(home.binding.rvFavouriteCelebrity))
    }

    @Test
    fun homeShowsFavouritesAndItsTilesOpenTheirScreens() {
        app.pref.putString("selected_ids", "2,5")
        val home = home().get()
        waitFor { home.binding.rvFavouriteCelebrity.adapter!!.itemCount > 0 }

        // Opening Home stores KEY_OPEN_APP as true and asks for the notification permission.
        assertTrue(app.pref.getBoolean("KEY_OPEN_APP", false))
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).lastRequestedPermission.requestedPermissions[0])
        assertEquals(View.VISIBLE, home.binding.tvFavCelebrityTitle.visibility)
        assertEquals(listOf("Leo Blaze", "Luna Rose"), names(home.binding.rvFavouriteCelebrity))
        val languages = home.findViewById<View>(R.id.btnLanguages)
        // Each tile is tapped after 1.1 s of looper time, past the one-second tap guard, and the
        // screen it starts is recorded in order.
        val opened = listOf(home.binding.bottomLayout, home.binding.topLayout, home.binding.middleLayout, home.binding.iconButton, languages).map {
            idle(1100)
            it.performClick()
            shadowOf(home).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(VideoCallUserActivity::class.java, ChatUserActivity::class.java, SavedScreenShotActivity::class.java, SettingActivity::class.java, LanguageActivity::class.java).map { it.name }, opened)
    }

    @Test
    fun homeVideoCallTileShowsAndOpensTheListOnlineAndOffline() {
        val home = home().get()
        val tile = home.binding.bottomLayout
        // The tile has to open the list both with a cellular network and with none.
        for (online in listOf(true, false)) {
            setNetwork(online)
            tile.removeAllViews() // as Home does when no banner shows
            val screen = home.window.decorView
            ScreenDriver.layOut(screen)
            // The tile has to be laid out, shown, not empty in size and drawn, so that a real
            // touch can land on it.
            assertTrue(tile.isShown && tile.width > 0 && tile.height > 0 && tile.background != null)
            idle(1100)
            // A user's tap on the screen, down and up in the middle of the tile.
            val at = IntArray(2).also { tile.getLocationInWindow(it) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // A down and an up event at the tile's centre, in window coordinates, pass through
                // the whole view tree the way a user's tap does.
                screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + tile.width / 2f, at[1] + tile.height / 2f, 0))
            }
            idle(100)
            assertEquals(VideoCallUserActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun homeHidesTheSectionWithoutFavouritesAndReloadsWhenAsked() {
        val controller = home()
        val home = controller.get()
        // Without selected_ids, Home loads the catalogue and then hides the favourites list and
        // its title.
        waitFor { MyApp.currentResponse != null && home.binding.rvFavouriteCelebrity.visibility == View.GONE }
        assertEquals(View.GONE, home.binding.tvFavCelebrityTitle.visibility)
        assertEquals(View.GONE, home.binding.rvFavouriteCelebrity.visibility)

        app.pref.putString("selected_ids", "6")
        // With needRefresh set, a pause and resume makes Home read selected_ids again, now holding
        // id 6.
        MyApp.needRefresh = true
        controller.pause().resume()
        waitFor { home.binding.tvFavCelebrityTitle.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, home.binding.tvFavCelebrityTitle.visibility)
        assertEquals(listOf("Rex Vale"), names(home.binding.rvFavouriteCelebrity))
    }

    @Test
    fun favouriteTapOpensACallWithOneOfItsThemes() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        app.pref.putString("selected_ids", "1")
        val home = home().get()
        waitFor { home.binding.rvFavouriteCelebrity.findViewHolderForAdapterPosition(0) != null }

        row(home.binding.rvFavouriteCelebrity, 0).performClick()
        idle(100)
        val call = shadowOf(home).nextStartedActivity
        assertEquals(CallActivity::class.java.name, call.component!!.className)
        assertEquals("Aria Nova", call.getStringExtra("celebrity_name"))
        val theme = Gson().fromJson(call.getStringExtra("user_data"), ThemesModel::class.java)
        // The call's theme is one of the favourite's three themes, and its id is also stored in
        // MyApp.lastThemeId.
        assertTrue(theme.id in listOf("101", "102", "103"))
        assertEquals(theme.id, MyApp.lastThemeId)
    }

    @Test
    fun aCategoryWithOneThemeOpensItsCallFromHomeAndTheVideoCallList() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        app.pref.putString("selected_ids", "9")
        // Setting the shared catalogue first gives Home and the list a category that holds the
        // single theme 901.
        MyApp.currentResponse = ResponseModel(status = true, data = arrayListOf(DataModel(id = "9", catName = "Solo Idol", themesList = arrayListOf(ThemesModel(id = "901")))))
        val home = home().get()
        waitFor { home.binding.rvFavouriteCelebrity.findViewHolderForAdapterPosition(0) != null }
        row(home.binding.rvFavouriteCelebrity, 0).performClick()
        idle(100)
        val fromHome = shadowOf(home).nextStartedActivity
        val list = Robolectric.buildActivity(VideoCallUserActivity::class.java).setup().get()
        waitFor { list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        idle(1100)
        ((list.binding.recyclerView.findViewHolderForAdapterPosition(0) as RelativeCardViewHolder).binding.optionIcon as View).performClick()
        idle(100)
        // The call from Home and the one from the list's option icon both carry theme 901.
        for (call in listOf(fromHome, shadowOf(list).nextStartedActivity)) {
            assertEquals(CallActivity::class.java.name, call?.component?.className)
            assertEquals("901", Gson().fromJson(call.getStringExtra("user_data"), ThemesModel::class.java).id)
        }
    }

    @Test
    fun theVideoCallListKeepsOneNetworkReceiverAcrossRestarts() {
        val controller = Robolectric.buildActivity(VideoCallUserActivity::class.java).setup()
        // A full pause, stop, start and resume cycle must not leave a second receiver registered.
        controller.pause().stop().start().resume()
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is ScreenNetworkReceiver })
    }

    @Test
    fun backAsksBeforeClosingTheApp() {
        val home = home().get()
        // Back opens a confirm dialog: no keeps Home open, and yes finishes it.
        home.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.noButton).performClick()
        assertFalse(home.isFinishing)

        home.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesButton).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun languageChangeRestartsHome() {
        // With is_change_language set, Home finishes and starts itself again right away, and it
        // clears the flag.
        app.pref.setBoolean("is_change_language", true)
        val home = home().get()
        assertTrue(home.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertFalse(app.pref.getBoolean("is_change_language", true))
    }
}
