/*
 * Registers the screens' connectivity receiver on a plain activity for the connectivity-change
 * broadcast, then switches the shadowed network state off and on. With no active network, a
 * broadcast makes the receiver show a dialog that has a retry button. Once a connected Wi-Fi
 * network with the Wi-Fi transport is reported, a second broadcast closes that same dialog.
 */
package background

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import com.facebook.internal.ScreenNetworkReceiver
import com.qualeto.idol.video.call.chat.prankapp.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** The screens' connectivity receiver, registered as the chat screen registers it. */
@RunWith(RobolectricTestRunner::class)
class NetworkReceiverTest {

    @Test
    fun losingTheNetworkShowsTheNoInternetDialogAndGettingItBackClosesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.registerReceiver(ScreenNetworkReceiver(activity, 5), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)

        // A null active network info is the offline state the receiver reacts to.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById(R.id.btnRetry))

        // Both the network info and the capabilities are set, so the receiver sees the network as
        // back whichever of the two it reads.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        // The test checks the dialog object it captured earlier, so the receiver has to close the
        // dialog it opened.
        assertFalse(dialog.isShowing)
    }
}
